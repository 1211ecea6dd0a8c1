/*
 * Close button on the blood sugar detail screen; it ignores the host and asks the shared
 * MenuControl singleton to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class SugarMeasureCloseClick implements View.OnClickListener
{
	final ADT_SugarMeasure_Detail host;
	
	SugarMeasureCloseClick(ADT_SugarMeasure_Detail host)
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
