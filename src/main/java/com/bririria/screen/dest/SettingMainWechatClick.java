/*
 * Shows a list dialog of two fixed text entries on the setting main screen; no item listener is
 * passed, so picking an entry runs no code.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

/**
 * 显示微信号
 */
class SettingMainWechatClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
	SettingMainWechatClick(ADT_Setting_Main host)
	{
		super();
		this.host = host;
	}

	@Override
	public void onClick(View v)
	{
		String[] items = { "", "微信号：example_service" };
		new AlertDialog.Builder(host).setItems(items, null).create().show();
	}
};
