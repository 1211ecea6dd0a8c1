package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 *  换密码
 * @ngname SettingMainPasswordClick
 *
 */
class SettingMainPasswordClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainPasswordClick(ADT_Setting_Main adt_Setting_Main)
    {
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Modify_Password.class);
    }
};
