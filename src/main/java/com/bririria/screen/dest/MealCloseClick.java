package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class MealCloseClick implements View.OnClickListener
{
	final ADT_Setting_Meal host;
	
	MealCloseClick(ADT_Setting_Meal adt_Setting_Meal)
	{
		super();
		host = adt_Setting_Meal;
	}

	@Override
	public void onClick(View v)
	{
		MenuControl.getInstance().goBack();
	}
};
