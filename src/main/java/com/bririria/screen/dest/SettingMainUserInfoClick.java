package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 用户信息
 */
class SettingMainUserInfoClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainUserInfoClick(ADT_Setting_Main adt_Setting_Main)
    {
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_User_Info.class);
    }
};
