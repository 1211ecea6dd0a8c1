/*
 * Click handler that moves from the health main screen to ADT_Setting_Main through the MenuControl
 * singleton, whatever view fired it.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthSettingClickListener implements View.OnClickListener
{
    final ADT_Health_Main activity;

    HealthSettingClickListener(ADT_Health_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().navigateTo(ADT_Setting_Main.class);
    }
}
