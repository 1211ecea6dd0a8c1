/*
 * Opens the case list screen for any tapped history row; position and id are ignored, so every row
 * leads to the same screen.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.android.flipper.MenuControl;

class CaseHistoryItemClickListener implements OnItemClickListener{
    final ADT_Cases_History historyActivity;
    CaseHistoryItemClickListener(ADT_Cases_History historyActivity){
		this.historyActivity=historyActivity;
	}
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MenuControl.getInstance().navigateTo(ADT_Cases_List.class);
	}

}
