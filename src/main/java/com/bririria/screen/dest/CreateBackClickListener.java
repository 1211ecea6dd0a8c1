/*
 * Title bar back button of the case creation screen: each click pops the navigation stack through
 * MenuControl.goBack.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class CreateBackClickListener implements View.OnClickListener {
	final ADT_Cases_Create createActivity;

	CreateBackClickListener(ADT_Cases_Create createActivity) {
		this.createActivity = createActivity;
	}

	@Override
	public void onClick(View v) {
		MenuControl.getInstance().goBack();
	}
}
