/*
 * Applies the diagnosis date chosen on the wheels, refusing any date after today: such a choice
 * shows a toast and writes today's date instead.
 */
package com.bririria.screen.dest;

import android.app.Dialog;
import android.text.format.Time;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class DiagnosisDateConfirmListener implements OnClickListener {
	private final Dialog dialog;
	final DiagnosisDatePickerListener parent;

	DiagnosisDateConfirmListener(DiagnosisDatePickerListener parent,
			Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();

		String year = parent.years[parent.yearWheel.getCurrentItem()];
		String month = parent.months[parent.monthWheel.getCurrentItem()];
		String day = parent.days[parent.dayWheel.getCurrentItem()];

		Time now = new Time();
		now.setToNow();
		int y = now.year;
		// Time.month is zero-based, while the month labels start at "1".
		int m = now.month + 1;
		int d = now.monthDay;

		int selectedYear = Integer.parseInt(year);
		int selectedMonth = Integer.parseInt(month);
		int selectedDay = Integer.parseInt(day);
		// Compares year, then month, then day; with today at month 5 day 10 of the same year,
		// month 5 day 11 counts as after today, month 4 day 30 doesn't, and today itself is
		// accepted.
		boolean afterToday = selectedYear > y
				|| (selectedYear == y && (selectedMonth > m
						|| (selectedMonth == m && selectedDay > d)));

		if (afterToday) {
			Toast.makeText(parent.createActivity, "就诊日期必须早于当前日期", 2000).show();
			parent.createActivity.diagnoseDateView.setText(y + "-" + m + "-"
					+ d);
		} else {
			parent.createActivity.diagnoseDateView.setText(year + "-" + month
					+ "-" + day);
		}

	}
}
