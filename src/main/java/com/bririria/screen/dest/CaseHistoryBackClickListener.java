/*
 * Returns to the previous screen through the shared MenuControl navigator when pressed on the case
 * history screen.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.flipper.MenuControl;

class CaseHistoryBackClickListener implements OnClickListener{
	final ADT_Cases_History historyActivity;
	CaseHistoryBackClickListener(ADT_Cases_History historyActivity){
		this.historyActivity=historyActivity;
	}
	@Override
	public void onClick(View v) {
		MenuControl.getInstance().goBack();
	}

}
