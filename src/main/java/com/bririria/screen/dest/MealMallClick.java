package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class MealMallClick implements View.OnClickListener
{
	final ADT_Setting_Meal host;
	
	MealMallClick(ADT_Setting_Meal adt_Setting_Meal)
	{
		super();
		host = adt_Setting_Meal;
	}

	@Override
	public void onClick(View arg0)
	{
		MenuControl.getInstance().navigateTo(ADT_Mall.class);
	}
};
