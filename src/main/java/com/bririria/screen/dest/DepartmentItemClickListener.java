package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A choice in the department picker: with no section yet the items are sections and the
 * section's subsections are listed next; otherwise "section-subsection" is written.
 */
class DepartmentItemClickListener implements DialogInterface.OnClickListener {
	final DepartmentClickListener parent;
	private final String[] items;
	private final String section;

	DepartmentItemClickListener(DepartmentClickListener parent, String[] items, String section) {
		this.parent = parent;
		this.items = items;
		this.section = section;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (section != null) {
			parent.createActivity.departmentView.setText(section + "-" + items[which]);
			return;
		}
		String[] subs = (String[]) parent.subDict.get(items[which]);
		if (subs == null || subs.length == 0) {
			parent.createActivity.departmentView.setText(items[which]);
		} else {
			new AlertDialog.Builder(parent.createActivity).setItems(subs,
					new DepartmentItemClickListener(parent, subs, items[which])).create().show();
		}
	}
}
