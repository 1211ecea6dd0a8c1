/*
 * Opens the meal settings screen through the shared MenuControl singleton on click; the host
 * reference is stored but never read.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

/**
 * 跳转到套餐设置
 */
class SettingMainMealClick implements View.OnClickListener
{
	final ADT_Setting_Main host;
    SettingMainMealClick(ADT_Setting_Main host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
    	MenuControl.getInstance().navigateTo(ADT_Setting_Meal.class);
    }
};
