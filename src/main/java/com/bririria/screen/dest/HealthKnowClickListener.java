/*
 * Click handler that moves from the health main screen to ADT_Know_Detail through the MenuControl
 * singleton, whatever view was clicked.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthKnowClickListener implements View.OnClickListener
{
    final ADT_Health_Main activity;

    HealthKnowClickListener(ADT_Health_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().navigateTo(ADT_Know_Detail.class);
    }
}
