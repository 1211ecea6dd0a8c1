/*
 * Builds the diagnosis-date dialog: three cyclic wheels for year, month and day, positioned on
 * today's date. It stores the option arrays and wheels in fields that stay null until a click, so
 * DiagnosisMonthChangeListener, DiagnosisDateConfirmListener and DiagnosisPickerCancelListener can
 * read them through their parent. Every click recreates the dialog and all its parts.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.bririria.wheel.widget.ArrayWheelAdapter;
import com.bririria.wheel.widget.WheelView;
import com.phol.app.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class DiagnosisDatePickerListener implements OnClickListener {

	final ADT_Cases_Create createActivity;
	String[] years;
	String[] months;
	String[] days;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;

	DiagnosisDatePickerListener(ADT_Cases_Create createActivity) {
		this.createActivity = createActivity;
		this.years = null;
		this.months = null;
		this.days = null;
		this.yearWheel = null;
		this.monthWheel = null;
		this.dayWheel = null;
	}

	/**
	 * Year labels run from "1900" at index 0 to "2049" at index 149, so a year's index is year -
	 * 1900.
	 */
	private String[] buildYearOptions() {
		String[] years = new String[150];
		for (int i = 0; i < years.length; i++) {
			years[i] = ((i + 1900) + "");
		}
		return years;
	}

	/**
	 * Counts the days of a one-based month via getActualMaximum and labels them from "1"; month 4
	 * of any year yields 30 labels.
	 */
	final String[] getDaysInMonth(int year, int month) {
		Date date = new Date();
		// Setting the day to 1 first keeps setMonth from overflowing when today's day number is
		// larger than the target month's length.
		date.setDate(1);
		date.setYear(year - 1900);
		date.setMonth(month - 1);
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		int count = calendar.getActualMaximum(Calendar.DATE);
		String[] days = new String[count];
		for (int i = 0; i < days.length; i++) {
			days[i] = ((i + 1) + "");
		}
		return days;
	}

	private String[] buildMonthOptions() {
		String[] months = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
				"11", "12" };
		return months;
	}

	@Override
	public void onClick(View v) {
		Date now = new Date();
		// Date.getYear() counts from 1900, the first entry of the year list
		int year = now.getYear();
		int month = now.getMonth();
		// The day wheel is indexed from 0.
		int day = now.getDate() - 1;
		this.years = buildYearOptions();
		this.months = buildMonthOptions();
		this.days = getDaysInMonth(Integer.parseInt(years[year]),
				Integer.parseInt(months[month]));
		View wheelView = LayoutInflater.from(createActivity).inflate(R.layout.date_layout, null);

		this.yearWheel = (WheelView) wheelView.findViewById(R.id.year);
		this.yearWheel.setVisibleItems(3);
		this.yearWheel.setCyclic(true);
		this.yearWheel.setAdapter(new ArrayWheelAdapter(years));
		this.yearWheel.setCurrentItem(year);

		this.monthWheel = (WheelView) wheelView.findViewById(R.id.month);
		monthWheel.setVisibleItems(3);
		monthWheel.setCyclic(true);
		monthWheel.setAdapter(new ArrayWheelAdapter(months));
		monthWheel.setCurrentItem(month);

		this.dayWheel = (WheelView) wheelView.findViewById(R.id.date);
		dayWheel.setVisibleItems(3);
		dayWheel.setCyclic(true);
		dayWheel.setAdapter(new ArrayWheelAdapter(days));
		// The preset index is in range because the day list was built for the current month.
		dayWheel.setCurrentItem(day);

		monthWheel.addChangingListener(new DiagnosisMonthChangeListener(this));

		Dialog dialog = new AlertDialog.Builder(createActivity).create();
		dialog.show();
		// Applied after show, because showing builds the AlertDialog's default layout; this call
		// swaps in the wheel layout.
		dialog.getWindow().setContentView(wheelView);

		Button cancelBtn = (Button) wheelView
				.findViewById(R.id.adt_layout_form_cancle);
		cancelBtn.setOnClickListener(new DiagnosisPickerCancelListener(this,
				dialog));

		Button okBtn = (Button) wheelView.findViewById(R.id.adt_layout_form_OK);
		okBtn.setOnClickListener(new DiagnosisDateConfirmListener(this, dialog));

	}
}
