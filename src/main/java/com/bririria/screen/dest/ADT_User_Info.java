/*
 * User information screen: it titles the bar, hides the right button, sends the left one back
 * through UserInfoBackClickListener, and shows the phone number of DataManager's current doctor
 * record.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.TextView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 用户信息
 */
public class ADT_User_Info extends ScreenActivity {

	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// A doctor record must exist when this screen opens, because its phone is read without a
		// null check.
		this.setContentView(R.layout.adt_user_info);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_user_info_title_bar);
		titleBar.setBarTitle("用户信息");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new UserInfoBackClickListener(this));

		((TextView) findViewById(R.id.adt_user_info_phone)).setText(DataManager.getInstance().getDoctorInfo().getPhone());
	}
}
