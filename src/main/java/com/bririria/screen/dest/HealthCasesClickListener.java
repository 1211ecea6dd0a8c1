/*
 * Sends a click on the health main screen's cases entry to one of two case screens, picked by the
 * stored doctor's tag.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;

class HealthCasesClickListener implements View.OnClickListener
{
    final ADT_Health_Main activity;

    HealthCasesClickListener(ADT_Health_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The tag is read from the DataManager singleton at click time, so it follows whatever
        // DoctorInfo the last login stored.
        if (DataManager.getInstance().getDoctorInfo().getTag().equals("1"))
        {
            MenuControl.getInstance().navigateTo(ADT_Cases_Main.class);
        }
        else
        {
            MenuControl.getInstance().navigateTo(ADT_Cases_Browse.class);
        }
    }
}
