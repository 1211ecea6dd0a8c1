/*
 * Keeps at most one progress dialog for the app, built lazily on the context from AppContext and
 * cleared on dismiss.
 */
package com.android.screen.cache;

import android.app.ProgressDialog;

import com.android.flipper.AppContext;

public class LoadingDialog {
	private static LoadingDialog INSTANCE = new LoadingDialog();
	private ProgressDialog progressDialog = null;
	
	public static LoadingDialog getInstance() {
		return INSTANCE;
	}

	public void show(String message) {
		// Later calls reuse the dialog and show their own message.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(AppContext.getContext());
		}
		progressDialog.setMessage(message);
		progressDialog.show();
	}
	
	public void dismiss() {
		// Calling dismiss before any show, or twice in a row, does nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the field makes the next show build a new dialog with whatever context
			// AppContext.getContext returns at that time.
			progressDialog = null;
		}
	}
}
