/*
 * Shows a static HTML page from the app's assets in a WebView, under a titled bar without its
 * right button; no left click listener is set here.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.webkit.WebView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 关于我们
 */
public class ADT_Setting_Aboutus extends ScreenActivity {

	private CommonTitleBar titleBar = null;
	WebView webView = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_setting_aboutus);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_setting_aboutus_title_bar);
		titleBar.setBarTitle("关于我们");
		titleBar.setRightBtnVisiblity(false);

		webView = (WebView) findViewById(R.id.adt_setting_aboutus_web);
		// The page loads through AboutusWebViewClient, with JavaScript left at the WebView default
		// of off.
		webView.setWebViewClient(new AboutusWebViewClient(this));
		webView.loadUrl("file:///android_asset/aboutus.html");
	}
}
