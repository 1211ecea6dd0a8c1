/*
 * Shows a static HTML page from the app's assets in a WebView, under a titled bar whose back
 * button uses KnowDetailBackClickListener.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.webkit.WebView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 健康知识
 */
public class ADT_Know_Detail extends ScreenActivity {

	private CommonTitleBar titleBar = null;
	WebView webView = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_know_detail);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_know_detail_title_bar);
		titleBar.setBarTitle("健康知识");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new KnowDetailBackClickListener(this));

		webView = (WebView) findViewById(R.id.adt_know_detail_web);
		webView.setWebViewClient(new KnowDetailWebViewClient(this));
		webView.loadUrl("file:///android_asset/know_detail.html");
	}
}
