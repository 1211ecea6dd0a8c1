/*
 * Rebuilds the birth-date day wheel whenever the month wheel moves, so the day list matches the
 * chosen month's length.
 */
package com.bririria.screen.dest;

import com.bririria.wheel.widget.ArrayWheelAdapter;
import com.bririria.wheel.widget.OnWheelChangedListener;
import com.bririria.wheel.widget.WheelView;

class BirthMonthChangeListener implements OnWheelChangedListener{
	final BirthDatePickerListener parent;
	BirthMonthChangeListener(BirthDatePickerListener parent){
		this.parent=parent;
	}
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String year = parent.years[parent.yearWheel.getCurrentItem()];
		String month=parent.months[newValue];
		parent.days=parent.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));
		parent.dayWheel.setAdapter(new ArrayWheelAdapter(parent.days));
		// Reset to the first day because the old index may not exist in a shorter month, such as
		// index 30 after switching to February.
		parent.dayWheel.setCurrentItem(0);
	}

}
