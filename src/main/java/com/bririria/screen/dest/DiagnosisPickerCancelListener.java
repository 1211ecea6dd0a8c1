/*
 * Dismisses the diagnosis-date dialog, keeping the form's date as it was, and toggles the soft
 * keyboard if an input method is active.
 */
package com.bririria.screen.dest;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class DiagnosisPickerCancelListener implements OnClickListener {
	final DiagnosisDatePickerListener parent;
	private final Dialog dialog;
	DiagnosisPickerCancelListener(DiagnosisDatePickerListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		InputMethodManager inputMethodManager = (InputMethodManager) parent.createActivity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows a hidden keyboard or hides a shown one, so the call depends on the
		// current state.
		if (inputMethodManager.isActive()) {
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
