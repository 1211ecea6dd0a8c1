package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * Title bar button shown while registering: the new account registers as a doctor instead.
 */
class CreateRightClickListener implements View.OnClickListener {
	final ADT_Cases_Create createActivity;

	CreateRightClickListener(ADT_Cases_Create createActivity) {
		this.createActivity = createActivity;
	}

	@Override
	public void onClick(View v) {
		MenuControl.getInstance().navigateTo(ADT_Register_Doctor.class);
	}
}
