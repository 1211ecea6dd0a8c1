/*
 * Plan purchase screen. onInit wires three price buttons, a mall button, a certification button
 * and a web view with JavaScript enabled. aliPaySimple asks the server to create an order. With
 * the returned trade number, sendCardReq builds the signed order string through PayOrderInfo and
 * starts MealPayTask on a new thread. Results that come back from another activity are shown by
 * PayOrderInfo.showBankResult.
 */
package com.bririria.screen.dest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Button;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 套餐充值
 */
public class ADT_Setting_Meal extends ScreenActivity {

	// 所选套餐价格与支付宝订单串
	static double price = 0;
	static String orderInfo = null;

	// 所选套餐序号
	int retryCount = 0;
	Handler paymentHandler = new MealPayHandler(this);
	WebView webView = null;
	// 银联支付流水号
	String payResultParam = null;

	private CommonTitleBar titleBar = null;

	// 向服务器下单，成功后由 MealOrderResponse 调用 sendCardReq
	void aliPaySimple(double price) {
		RequestParams params = new RequestParams();
		params.put("", "addorder");
		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		params.put("price", String.valueOf(price));
		// The value of retryCount goes to the server as the order's type parameter.
		params.put("type", retryCount);
		new AsyncHttpClient().post("", params, new MealOrderResponse(this));
		LoadingDialog.getInstance().show("订单提交中。。。");
	}

	void sendCardReq(String tradeNo) {
		// The amount comes from the static price field, not from the argument that aliPaySimple
		// sent to the server, so the two must match for the signed total to equal the ordered one.
		payOrder(String.valueOf(price), tradeNo);
	}

	String getParamValue(String query, String name) {
		return PayOrderInfo.queryValue(query, name);
	}

	// 支付宝支付
	void payOrder(String price, String tradeNo) {
		orderInfo = PayOrderInfo.build("套餐", tradeNo, price);
		// orderInfo is written before start(), and Thread.start happens-before the new thread's
		// actions, so the new thread sees the written value.
		new Thread(new MealPayTask(this)).start();
	}

	// 银联支付结果 (pay_result)
	@Override
	protected void onResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are ignored, and a null data intent shows nothing.
		PayOrderInfo.showBankResult(this, data);
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_setting_meal);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_setting_meal_titleBar);
		titleBar.setBarTitle("套餐");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new MealCloseClick(this));

		((Button) findViewById(R.id.adt_setting_meal_1980)).setOnClickListener(new MealPrice1980Click(this));
		((Button) findViewById(R.id.adt_setting_meal_4980)).setOnClickListener(new MealPrice4980Click(this));
		((Button) findViewById(R.id.adt_setting_meal_19800)).setOnClickListener(new MealPrice19800Click(this));
		((Button) findViewById(R.id.adt_setting_meal_mall)).setOnClickListener(new MealMallClick(this));
		((Button) findViewById(R.id.adt_setting_meal_certification)).setOnClickListener(new MealCertificationClick(this));

		webView = (WebView) findViewById(R.id.adt_setting_meal_web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MealWebViewClient(this));
		webView.setWebChromeClient(new MealWebChromeClient(this));
		// Both clients are set before loadUrl, so the callbacks for the first load already reach
		// them.
		webView.loadUrl("");
	}
}
