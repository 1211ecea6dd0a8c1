/*
 * Builds the login screen and hands input and clicks to listener classes constructed with this
 * screen. The edit fields and the three helper methods are package-private, which makes them
 * reachable from those classes.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 登录
 */
public class ADT_Login_Main extends ScreenActivity {

	/**
	 * Bound to the layout's phone field despite its name.
	 */
	EditText mailEdit = null;
	EditText passwordEdit = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_login_main);

		CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.adt_login_main_titleBar);
		mailEdit = (EditText) findViewById(R.id.adt_login_main_phone);
		passwordEdit = (EditText) findViewById(R.id.adt_login_main_password);
		Button loginButton = (Button) findViewById(R.id.adt_login_main_login);
		TextView smsText = (TextView) findViewById(R.id.adt_login_main_sms_password);
		TextView registerText = (TextView) findViewById(R.id.adt_login_main_register);

		titleBar.setBarTitle("登录");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new LoginEmptyClickListener(this));

		// The first field gets the next-action and focus-change listeners; the password field gets
		// the go action.
		mailEdit.setOnEditorActionListener(new LoginNextActionListener(this));
		mailEdit.setOnFocusChangeListener(new LoginFocusChangeListener(this));
		passwordEdit.setOnEditorActionListener(new LoginGoActionListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		smsText.setOnClickListener(new LoginPhoneCheckClickListener(this));
		registerText.setOnClickListener(new LoginRegisterClickListener(this));
	}

	// 收起键盘，显示登录等待框（登录请求发出后调用）
	void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The token comes from the password field, but any view in this window gives the same one.
		imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
		// The shared loading dialog stays up until dismissLoadingDialog is called.
		LoadingDialog.getInstance().show("登录中。。。");
	}

	void dismissLoadingDialog() {
		LoadingDialog.getInstance().dismiss();
	}

	// 短信获取密码
	void requestPassword(String phone) {
		RequestParams params = new RequestParams();
		params.put("", "getpassword");
		params.put("phone", phone);
		// The reply goes to PasswordSmsResponseHandler; unlike login, no loading dialog is shown
		// while waiting.
		new AsyncHttpClient().post("", params, new PasswordSmsResponseHandler(this));
	}
}
