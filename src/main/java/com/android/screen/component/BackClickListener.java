package com.android.screen.component;

import android.view.View;

import com.android.flipper.MenuControl;

class BackClickListener implements android.view.View.OnClickListener {
	final CommonTitleBar titleBar;

	BackClickListener(CommonTitleBar titleBar2) {
		titleBar = titleBar2;
	}

	/**
	 * Ignores the clicked view and titleBar; always navigates back through MenuControl.
	 */
	public void onClick(View view) {
		MenuControl.getInstance().goBack();
	}
}
