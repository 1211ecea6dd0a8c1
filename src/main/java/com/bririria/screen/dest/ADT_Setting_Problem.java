/*
 * Frequently asked questions screen: the title bar gets its caption with the right button hidden,
 * and the web view shows the bundled problem.html asset through a ProblemWebViewClient.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.webkit.WebView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 常见问题
 */
public class ADT_Setting_Problem extends ScreenActivity {

	private CommonTitleBar titleBar = null;
	WebView webView = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_setting_problem);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_setting_problem_title_bar);
		titleBar.setBarTitle("常见问题");
		titleBar.setRightBtnVisiblity(false);

		webView = (WebView) findViewById(R.id.adt_setting_problem_web);
		webView.setWebViewClient(new ProblemWebViewClient(this));
		// JavaScript is left at the WebView default, which is off.
		webView.loadUrl("file:///android_asset/problem.html");
	}
}
