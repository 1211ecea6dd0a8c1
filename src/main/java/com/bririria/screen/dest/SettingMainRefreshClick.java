/*
 * Click listener that only delegates to host.checkVersion on the setting main screen and keeps no
 * state of its own.
 */
package com.bririria.screen.dest;

import android.view.View;

/**
 * 检查新版本事件
 */
class SettingMainRefreshClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainRefreshClick(ADT_Setting_Main host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
    	host.checkVersion();
    }
};
