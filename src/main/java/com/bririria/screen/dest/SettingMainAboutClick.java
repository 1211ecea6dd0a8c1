/*
 * Opens the about-us screen through the shared MenuControl singleton when clicked; the host
 * reference is kept but not used.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 发起关于界面
 */
class SettingMainAboutClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainAboutClick(ADT_Setting_Main host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    { 	
    	MenuControl.getInstance().navigateTo(ADT_Setting_Aboutus.class);
    }
};
