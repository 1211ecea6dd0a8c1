/*
 * Opens the mall screen through the shared MenuControl singleton on click; the host reference is
 * stored but never read.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 跳转到商城
 */
class SettingMainMallClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainMallClick(ADT_Setting_Main host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Mall.class);
    }
};
