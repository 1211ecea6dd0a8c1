/*
 * Opens the meal settings from the health menu: each click asks the shared MenuControl to navigate
 * to ADT_Setting_Meal.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthMealClickListener implements View.OnClickListener {
    final ADT_Health_Main outer;

    HealthMealClickListener(ADT_Health_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Setting_Meal.class);
    }
}
