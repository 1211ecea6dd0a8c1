/*
 * Shows the opening layout and image, then after 1500 milliseconds runs OpeningNextRunnable on the
 * looper of the thread that built the screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.os.Handler;

import com.android.screen.AppViewManager;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 开机画面，稍后进入登录界面
 */
public class ADT_Opening extends ScreenActivity {

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_opening);

		AppViewManager.getInstance().showOpeningImage();
		new Handler().postDelayed(new OpeningNextRunnable(this), 1500);
	}
}
