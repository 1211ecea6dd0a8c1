/*
 * Builds the change-password form: old, new and confirmation fields kept in package-private
 * fields, a back listener on the title bar and a submit listener, each constructed with this
 * screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 修改密码
 */
public class ADT_Modify_Password extends ScreenActivity {

	/**
	 * All three stay null until onInit binds them, so code reading them must run after the screen
	 * is built.
	 */
	EditText oldPasswordEdit = null;
	EditText newPasswordEdit = null;
	EditText confirmPasswordEdit = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_modify_password);

		CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.adt_modify_password_titleBar);
		oldPasswordEdit = (EditText) findViewById(R.id.adt_modify_password_old);
		newPasswordEdit = (EditText) findViewById(R.id.adt_modify_password_new);
		confirmPasswordEdit = (EditText) findViewById(R.id.adt_modify_password_confirm);
		Button submitButton = (Button) findViewById(R.id.adt_modify_password_submit);

		titleBar.setBarTitle("修改密码");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new ModifyPasswordBackListener(this));
		submitButton.setOnClickListener(new ModifyPasswordClickListener(this));
	}
}
