/*
 * Builds the registration form: phone, password and code fields plus buttons to send a code, open
 * the agreement and submit, whose listeners are each constructed with this screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 注册
 */
public class ADT_Register_Main extends ScreenActivity {

	/**
	 * Bound to the layout's phone field despite its name.
	 */
	EditText usernameEdit = null;
	EditText passwordEdit = null;
	/**
	 * Each edit field is null until onInit binds it to the layout.
	 */
	EditText checkNumberEdit = null;
	// 发送的短信验证码
	String smsCode = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_register_main);

		CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.adt_register_main_titleBar);
		usernameEdit = (EditText) findViewById(R.id.adt_register_main_phone);
		passwordEdit = (EditText) findViewById(R.id.adt_register_main_password);
		checkNumberEdit = (EditText) findViewById(R.id.adt_register_main_code);
		Button sendCodeButton = (Button) findViewById(R.id.adt_register_main_send_code);
		TextView agreementText = (TextView) findViewById(R.id.adt_register_main_agreement);
		Button submitButton = (Button) findViewById(R.id.adt_register_main_submit);

		titleBar.setBarTitle("注册");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new RegisterMainCancelClick(this));

		sendCodeButton.setOnClickListener(new SmsCodeSendClick(this));
		agreementText.setOnClickListener(new ContactAgreementClick(this));
		submitButton.setOnClickListener(new RegisterSubmitClick(this));
	}
}
