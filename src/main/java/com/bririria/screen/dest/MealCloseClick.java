/*
 * Close button on the meal settings screen; it ignores the host and asks the shared MenuControl
 * singleton to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class MealCloseClick implements View.OnClickListener
{
	final ADT_Setting_Meal host;
	
	MealCloseClick(ADT_Setting_Meal host)
	{
		super();
		this.host = host;
	}

	@Override
	public void onClick(View v)
	{
		MenuControl.getInstance().goBack();
	}
};
