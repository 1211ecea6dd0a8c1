/*
 * Writes the tapped option's label into the gender field; which indexes the same array the picker
 * dialog displays.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;

class GenderItemClickListener implements DialogInterface.OnClickListener{
	private final String[] items;
    final GenderPickerListener parent;
	GenderItemClickListener(GenderPickerListener parent,String[] items){
		this.parent=parent;
		this.items=items;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.createActivity.genderView.setText(items[which]);
	}

}
