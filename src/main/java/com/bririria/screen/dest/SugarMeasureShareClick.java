/*
 * Opens the share dialog on the blood sugar detail screen. It first renders the root view into its
 * drawing cache, and only if that gives a bitmap does it go on. It then inflates the share layout,
 * shows it in an AlertDialog with no padding around it, and wires the two share entries and the
 * cancel button to listeners that get this object and the dialog.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.phol.app.R;

class SugarMeasureShareClick implements View.OnClickListener
{
	final ADT_SugarMeasure_Detail host;
	
	SugarMeasureShareClick(ADT_SugarMeasure_Detail host)
	{
		super();
		this.host = host;
	}

	@Override
	public void onClick(View v)
	{
		View rootView = v.getRootView();
		rootView.setDrawingCacheEnabled(true);
		rootView.buildDrawingCache();
		// The cached bitmap is only checked, not passed on; if it is null, the click does nothing.
		if (rootView.getDrawingCache() != null)
		{
			System.out.println("bitmap got!");
            host.getWindowManager();

            LinearLayout layout= (LinearLayout) LayoutInflater.from(host).inflate(R.layout.adt_share_alterview,null);

      		final LinearLayout weixinLayout = (LinearLayout)layout.findViewById(R.id.weixinclick);
      		final LinearLayout weiboLayout = (LinearLayout)layout.findViewById(R.id.weiboclick);
      		Button cancelButton = (Button)layout.findViewById(R.id.adt_share_alterview_btn);
      		
      		final AlertDialog dialog = new AlertDialog.Builder(host).create();
      		dialog.setView(layout,0, 0, 0, 0);
      		dialog.show();

      		weixinLayout.setOnClickListener(new SugarShareWeixinClick(this,dialog));
      		weiboLayout.setOnClickListener(new ShareTextClickListener(this,dialog));
      		cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
		}
	
	
	}
};
