/*
 * Goes back one screen through MenuControl when the case list's back control is tapped.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.flipper.MenuControl;

class CaseListBackClickListener implements OnClickListener{
	final ADT_Cases_List listActivity;
	CaseListBackClickListener(ADT_Cases_List listActivity){
		this.listActivity=listActivity;
	}
	@Override
	public void onClick(View v) {
		MenuControl.getInstance().goBack();
	}

}
