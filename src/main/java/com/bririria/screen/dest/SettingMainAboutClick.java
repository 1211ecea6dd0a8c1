package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 发起关于界面
 * @ngname SettingMainAboutClick
 *
 */
class SettingMainAboutClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainAboutClick(ADT_Setting_Main adt_Setting_Main)
    {
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    { 	
    	MenuControl.getInstance().navigateTo(ADT_Setting_Aboutus.class);
    }
};
