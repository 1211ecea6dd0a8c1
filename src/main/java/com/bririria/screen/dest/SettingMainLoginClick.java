package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 点击跳转到登录界面
 * @ngname SettingMainLoginClick
 *
 */
class SettingMainLoginClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainLoginClick(ADT_Setting_Main adt_Setting_Main)
    {
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().resetTo(ADT_Login_Main.class);
    }
};
