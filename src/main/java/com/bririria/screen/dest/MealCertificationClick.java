/*
 * Click listener on the plan screen that navigates to the certification screen through
 * MenuControl.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class MealCertificationClick implements View.OnClickListener
{
	final ADT_Setting_Meal host;

	MealCertificationClick(ADT_Setting_Meal host)
	{
		super();
		this.host = host;
	}

	@Override
	public void onClick(View v)
	{
		MenuControl.getInstance().navigateTo(ADT_Setting_Certification.class);
	}
};
