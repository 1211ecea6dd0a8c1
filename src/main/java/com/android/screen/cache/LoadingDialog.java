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
		// The message is applied only when the dialog is first created; later calls reuse that
		// dialog and keep its original text.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(AppContext.getContext());
			progressDialog.setMessage(message);
		}
		progressDialog.show();
	}
	
	public void dismiss() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
