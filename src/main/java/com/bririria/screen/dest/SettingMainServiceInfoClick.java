package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 服务信息
 * @ngname SettingMainServiceInfoClick
 *
 */
class SettingMainServiceInfoClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainServiceInfoClick(ADT_Setting_Main adt_Setting_Main)
    {
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Service_Info.class);
    }
};
