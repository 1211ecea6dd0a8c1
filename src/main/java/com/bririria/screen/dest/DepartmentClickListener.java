/*
 * Click listener for the department field. It opens a list dialog of sections whose choices go to
 * DepartmentItemClickListener, which reads subDict and fills departmentView.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.HashMap;

/**
 * Department picker: lists the sections of kp.db, then the subsections of the chosen one.
 */
class DepartmentClickListener implements OnClickListener {
	final ADT_Cases_Create createActivity;
	final String[] sections;
	final HashMap subDict;

	DepartmentClickListener(ADT_Cases_Create createActivity, String[] sections, HashMap subDict) {
		this.createActivity = createActivity;
		this.sections = sections;
		this.subDict = subDict;
	}

	@Override
	public void onClick(View v) {
		// A null section marks the first level, so a choice there looks up its subsections.
		new AlertDialog.Builder(createActivity).setItems(sections,
				new DepartmentItemClickListener(this, sections, null)).create().show();
	}
}
