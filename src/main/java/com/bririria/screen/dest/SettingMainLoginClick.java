/*
 * Uses MenuControl.resetTo, not navigateTo as the sibling setting buttons do, to show the login
 * screen; the host is stored but unused.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 点击跳转到登录界面
 */
class SettingMainLoginClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainLoginClick(ADT_Setting_Main host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().resetTo(ADT_Login_Main.class);
    }
};
