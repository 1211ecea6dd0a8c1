/*
 * Applies the birth date picked on the three wheels when OK is pressed: it closes the dialog,
 * writes the date as year-month-day and fills the age field from it.
 */
package com.bririria.screen.dest;

import android.app.Dialog;
import android.text.format.Time;
import android.view.View;
import android.view.View.OnClickListener;

class BirthDateConfirmListener implements OnClickListener {
	private final Dialog dialog;
	final BirthDatePickerListener parent;
	BirthDateConfirmListener(BirthDatePickerListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		String year = parent.years[parent.yearWheel.getCurrentItem()];
		String month = parent.months[parent.monthWheel.getCurrentItem()];
		String date = parent.days[parent.dayWheel.getCurrentItem()];
		parent.createActivity.birthDateView.setText(year+"-"+month+"-"+date);
		Time time = new Time();
		time.setToNow();
		int currentYear = time.year;
		// Age is only the difference of the years, so a current year Y and a birth year Y-30 give
		// "30" whatever the month and day.
		String age = Integer.toString(currentYear - Integer.parseInt(year));
		parent.createActivity.ageView.setText(age);
	}
}
