/*
 * Hosts the shop in a JavaScript-enabled WebView and starts payments from it. startPay builds an
 * order string with PayOrderInfo and runs PayRunnable on a new thread, and bank card results
 * arriving in onResult are shown through PayOrderInfo.showBankResult.
 */
package com.bririria.screen.dest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 商城
 */
public class ADT_Mall extends ScreenActivity {

	WebView webView = null;
	/**
	 * Built with the activity object, on the thread that creates it.
	 */
	Handler handler = new MallPayHandler(this);

	private CommonTitleBar titleBar = null;

	String extractParam(String query, String name) {
		return PayOrderInfo.queryValue(query, name);
	}

	// 支付宝支付
	void startPay(String price, String tradeNo) {
		// The order string is built on the calling thread; only the payment runs on the new
		// thread.
		new Thread(new PayRunnable(this, PayOrderInfo.build("商城", tradeNo, price))).start();
	}

	// 银联支付结果 (pay_result)
	@Override
	protected void onResult(int requestCode, int resultCode, Intent data) {
		// Only the returned intent is read; the request and result codes are ignored.
		PayOrderInfo.showBankResult(this, data);
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_mall);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_mall_titleBar);
		titleBar.setBarTitle("商城");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new MallBackClickListener(this));

		webView = (WebView) findViewById(R.id.adt_mall_web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MallWebViewClient(this));
		webView.setWebChromeClient(new MallWebChromeClient(this));
		webView.loadUrl("");
	}
}
