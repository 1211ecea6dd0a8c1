/*
 * Opens the case browse screen when a row from CasesListAdapter is tapped, the same screen for
 * every row.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.flipper.MenuControl;

class CaseItemClickListener implements OnClickListener{
	final CasesListAdapter adapter;
	CaseItemClickListener(CasesListAdapter adapter){
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) {
		MenuControl.getInstance().navigateTo(ADT_Cases_Browse.class);
		
	}

}
