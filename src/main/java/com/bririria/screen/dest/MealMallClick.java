/*
 * Click listener on the meal settings screen that opens the mall screen through the shared
 * MenuControl singleton; the stored host is unused.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class MealMallClick implements View.OnClickListener
{
	final ADT_Setting_Meal host;
	
	MealMallClick(ADT_Setting_Meal host)
	{
		super();
		this.host = host;
	}

	@Override
	public void onClick(View v)
	{
		MenuControl.getInstance().navigateTo(ADT_Mall.class);
	}
};
