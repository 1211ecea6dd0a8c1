/*
 * Handles the confirm tap on the course form: if the three inputs still equal the values saved in
 * the sub screen's static fields, it just goes back; any change triggers saveCourse.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.flipper.MenuControl;

class PasswordConfirmClickListener implements OnClickListener{
	final ADT_Cases_Main_sub subActivity;
	PasswordConfirmClickListener(ADT_Cases_Main_sub subActivity){
		this.subActivity=subActivity;
	}
	@Override
	public void onClick(View v) {
		String stat = subActivity.statInput.getEditableText().toString();
		String date = subActivity.dateInput.getEditableText().toString();
		String result = subActivity.resultInput.getEditableText().toString();
		// Static saved values are shared by all instances of the sub screen.
		if (ADT_Cases_Main_sub.savedCourseStat.equals(stat)
				&& ADT_Cases_Main_sub.savedCourseDate.equals(date)
				&& ADT_Cases_Main_sub.savedCourseResult.equals(result)) {
			MenuControl.getInstance().goBack();
		} else {
			subActivity.saveCourse(null);
		}
	}
	

}
