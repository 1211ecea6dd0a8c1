/*
 * Click handler for the title bar's back container that steps back through MenuControl's singleton
 * goBack.
 */
package com.android.screen.component;

import android.view.View;

import com.android.flipper.MenuControl;

class BackClickListener implements android.view.View.OnClickListener {
	final CommonTitleBar titleBar;

	BackClickListener(CommonTitleBar titleBar) {
		this.titleBar = titleBar;
	}

	public void onClick(View v) {
		MenuControl.getInstance().goBack();
	}
}
