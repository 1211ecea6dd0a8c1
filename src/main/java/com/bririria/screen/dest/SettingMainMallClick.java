package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 跳转到商城
 * @ngname SettingMainMallClick
 *
 */
class SettingMainMallClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainMallClick(ADT_Setting_Main adt_Setting_Main)
    {
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Mall.class);
    }
};
