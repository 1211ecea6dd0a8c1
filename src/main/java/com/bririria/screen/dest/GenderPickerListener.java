/*
 * Shows a list dialog of the two gender labels; the same array goes to the item listener so the
 * tapped index maps back to its label.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class GenderPickerListener implements OnClickListener {
	final ADT_Cases_Create createActivity;

	GenderPickerListener(ADT_Cases_Create createActivity) {
		this.createActivity = createActivity;
	}

	@Override
	public void onClick(View v) {
		final String[] items = { "男", "女" };

		(new AlertDialog.Builder(createActivity)).setItems(items,
				new GenderItemClickListener(this, items)).create().show();
	}

}
