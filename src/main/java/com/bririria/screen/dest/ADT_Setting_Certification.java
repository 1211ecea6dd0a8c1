/*
 * Handles certification: picking one of two packages, paying for it and submitting a certificate
 * number. createOrder posts the order with the static amount, packageIndex and payType under a
 * loading dialog. submitAlipayOrder then pays the same amount with the returned trade number on a
 * new thread, and bank card results arrive in onResult. submitCertNumber sends the typed number
 * with the doctor's id, and the buttons and the JavaScript-enabled WebView get listener classes
 * constructed with this screen.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 认证 (700 / 1200)
 */
public class ADT_Setting_Certification extends ScreenActivity {

	// 认证费用
	static double amount = 0;

	/**
	 * Both start at 0, and createOrder sends them unchanged unless code in this package sets them
	 * first.
	 */
	int packageIndex = 0;
	int payType = 0;
	WebView webView = null;
	TextView certNumText = null;
	EditText certNumberEdit = null;
	/**
	 * Built with the activity object, on the thread that creates it.
	 */
	Handler handler = new PayResultHandler(this);
	// 银联支付流水号
	String returnParam = null;

	private CommonTitleBar titleBar = null;

	// 收起键盘并提交认证编号
	void submitCertNumber() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(certNumberEdit.getWindowToken(), 0);

		RequestParams params = new RequestParams();
		params.put("", "addcert");
		// Requires doctor info to be set, as getId is called on it directly.
		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		params.put("certno", certNumberEdit.getEditableText());
		new AsyncHttpClient().post("", params, new CertListCallback(this));
		LoadingDialog.getInstance().show("提交中。。。");
	}

	// 选择支付方式
	void showPayDialog(double amount) {
		// The parameter shadows the static amount, so the title shows the value passed in.
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.pay_cert_choose, amount))
				.setItems(R.array.pay_cert_types, new DialogChoiceClick(this))
				.show();
	}

	// 向服务器下单，成功后由 CreateOrderCallback 调用 submitAlipayOrder
	void createOrder() {
		RequestParams params = new RequestParams();
		params.put("", "addorder");
		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		// String.valueOf on a double gives, for example, "700.0" for 700. submitAlipayOrder sends
		// the same text to startPayment, so order and payment carry one price as long as amount is
		// unchanged in between.
		params.put("price", String.valueOf(amount));
		params.put("type", packageIndex);
		params.put("paytype", payType);
		new AsyncHttpClient().post("", params, new CreateOrderCallback(this));
		LoadingDialog.getInstance().show("订单提交中。。。");
	}

	void submitAlipayOrder(String tradeNo) {
		startPayment(String.valueOf(amount), tradeNo);
	}

	String getQueryValue(String query, String name) {
		return PayOrderInfo.queryValue(query, name);
	}

	// 支付宝支付
	void startPayment(String price, String tradeNo) {
		// The order string is built on the calling thread; only the payment runs on the new
		// thread.
		new Thread(new PayRunnable2(this, PayOrderInfo.build("认证", tradeNo, price))).start();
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
		this.setContentView(R.layout.adt_setting_certification);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_setting_certification_titleBar);
		titleBar.setBarTitle("认证");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new CertificationCloseClick(this));

		certNumText = (TextView) findViewById(R.id.adt_setting_certification_number_text);
		certNumberEdit = (EditText) findViewById(R.id.adt_setting_certification_number);
		((Button) findViewById(R.id.adt_setting_certification_700)).setOnClickListener(new Select700Click(this));
		((Button) findViewById(R.id.adt_setting_certification_1200)).setOnClickListener(new Select1200Click(this));
		((Button) findViewById(R.id.adt_setting_certification_submit)).setOnClickListener(new CertificationSubmitClick(this));

		webView = (WebView) findViewById(R.id.adt_setting_certification_web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PaymentWebViewClient(this));
		webView.setWebChromeClient(new CertificationChromeClient(this));
		webView.loadUrl("");
	}
}
