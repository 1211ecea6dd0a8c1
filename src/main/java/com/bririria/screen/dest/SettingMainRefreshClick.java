package com.bririria.screen.dest;

import android.view.View;

/**
 * 检查新版本事件
 * @ngname SettingMainRefreshClick
 *
 */
class SettingMainRefreshClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainRefreshClick(ADT_Setting_Main adt_Setting_Main)
    {
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View arg0)
    {
    	host.checkVersion();
    }
};
