/*
 * Click handler for the title bar's back text that also steps back through MenuControl's singleton
 * goBack.
 */
package com.android.screen.component;

import android.view.View;

import com.android.flipper.MenuControl;

class BackSecondClickListener implements android.view.View.OnClickListener {
	final CommonTitleBar titleBar;

	BackSecondClickListener(CommonTitleBar titleBar) {
		this.titleBar = titleBar;
	}

	public void onClick(View v) {
		MenuControl.getInstance().goBack();
	}
}
