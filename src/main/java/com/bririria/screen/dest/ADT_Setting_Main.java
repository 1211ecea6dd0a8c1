/*
 * Settings screen. onInit sets the layout and titles the bar, keeps the new-version text view in a
 * static field, and gives each of ten buttons its own click listener built with this activity.
 * checkVersion posts the installed version name to the server and hands the reply to
 * SettingMainInfoResponse, together with the new-version string resource. Each instance also
 * creates a SettingMainPayHandler bound to itself.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.android.version.VersionUtil;
import com.phol.app.R;

/**
 * 设置
 */
public class ADT_Setting_Main extends ScreenActivity {

	// 服务器返回的版本说明
	static String versionText = "";
	// 新版本提示
	static TextView newVersionText = null;

	private CommonTitleBar titleBar = null;
	Handler handler = new SettingMainPayHandler(this);

	// 检查新版本
	void checkVersion() {
		RequestParams params = new RequestParams();
		params.put("", "checkversion");
		params.put("version", VersionUtil.getVersionName());
		// The request is asynchronous, so checkVersion returns at once and the reply reaches
		// SettingMainInfoResponse later.
		new AsyncHttpClient().post("", params, new SettingMainInfoResponse(this, getString(R.string.homes_new_version)));
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// The layout must be set before the findViewById calls below, which search it; otherwise
		// they find nothing and the first titleBar call fails.
		this.setContentView(R.layout.adt_setting_main);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_setting_main_title_bar);
		titleBar.setBarTitle("设置");
		titleBar.setRightBtnVisiblity(false);
		newVersionText = (TextView) findViewById(R.id.adt_setting_main_new_version);

		((Button) findViewById(R.id.adt_setting_main_user_info)).setOnClickListener(new SettingMainUserInfoClick(this));
		((Button) findViewById(R.id.adt_setting_main_password)).setOnClickListener(new SettingMainPasswordClick(this));
		((Button) findViewById(R.id.adt_setting_main_meal)).setOnClickListener(new SettingMainMealClick(this));
		((Button) findViewById(R.id.adt_setting_main_mall)).setOnClickListener(new SettingMainMallClick(this));
		((Button) findViewById(R.id.adt_setting_main_service_info)).setOnClickListener(new SettingMainServiceInfoClick(this));
		((Button) findViewById(R.id.adt_setting_main_wechat)).setOnClickListener(new SettingMainWechatClick(this));
		((Button) findViewById(R.id.adt_setting_main_problem)).setOnClickListener(new SettingMainProblemClick(this));
		((Button) findViewById(R.id.adt_setting_main_about)).setOnClickListener(new SettingMainAboutClick(this));
		((Button) findViewById(R.id.adt_setting_main_refresh)).setOnClickListener(new SettingMainRefreshClick(this));
		((Button) findViewById(R.id.adt_setting_main_logout)).setOnClickListener(new SettingMainLoginClick(this));
	}
}
