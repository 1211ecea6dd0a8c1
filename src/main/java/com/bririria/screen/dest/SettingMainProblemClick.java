package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class SettingMainProblemClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainProblemClick(ADT_Setting_Main adt_Setting_Main)
    {   
        super();
        host = adt_Setting_Main;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Setting_Problem.class);
    }
};
