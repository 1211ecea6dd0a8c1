package com.bririria.screen.dest;

import android.view.View;

/**
 * Title bar button shown while registering: saves the new case as the submit button does.
 */
class CreateRightClickListener implements View.OnClickListener {
	final ADT_Cases_Create createActivity;

	CreateRightClickListener(ADT_Cases_Create createActivity) {
		this.createActivity = createActivity;
	}

	@Override
	public void onClick(View v) {
		new SaveCaseClickListener(createActivity).onClick(v);
	}
}
