/*
 * Settings button listener that navigates to the user information screen through MenuControl.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 用户信息
 */
class SettingMainUserInfoClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainUserInfoClick(ADT_Setting_Main host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_User_Info.class);
    }
};
