/*
 * Opens the case-creation screen through the shared MenuControl navigator; the stored main
 * activity isn't used by the click.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.flipper.MenuControl;

class CaseCreateClickListener implements OnClickListener{
	final ADT_Cases_Main mainActivity;
	CaseCreateClickListener(ADT_Cases_Main mainActivity){
		this.mainActivity=mainActivity;
	}
	@Override
	public void onClick(View v) {
		MenuControl.getInstance().navigateTo(ADT_Cases_Create.class);
	}

}
