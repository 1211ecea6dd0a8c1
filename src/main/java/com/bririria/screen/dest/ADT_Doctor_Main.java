/*
 * Builds the doctor home screen: a titled bar without its right button, plus back, chat and
 * settings controls whose click listeners are each constructed with this screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 医生主页
 */
public class ADT_Doctor_Main extends ScreenActivity {

	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_doctor_main);

		// Views are looked up only after setContentView, since findViewById searches the layout
		// set there.
		titleBar = (CommonTitleBar) findViewById(R.id.adt_doctor_main_title_bar);
		titleBar.setBarTitle("医生主页");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new DoctorBackClickListener(this));

		((Button) findViewById(R.id.adt_doctor_main_chat)).setOnClickListener(new DoctorChatClickListener(this));
		((Button) findViewById(R.id.adt_doctor_main_setting)).setOnClickListener(new DoctorSettingClickListener(this));
	}
}
