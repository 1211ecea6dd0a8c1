/*
 * Opens the problem help screen through the shared MenuControl singleton on click; the host
 * reference is stored but never read.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class SettingMainProblemClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainProblemClick(ADT_Setting_Main host)
    {   
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Setting_Problem.class);
    }
};
