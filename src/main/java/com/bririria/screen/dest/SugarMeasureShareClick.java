package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.phol.app.R;

class SugarMeasureShareClick implements View.OnClickListener
{
	final ADT_SugarMeasure_Detail host;
	
	SugarMeasureShareClick(ADT_SugarMeasure_Detail adt_Sugar_Detail)
	{
		super();
		this.host = adt_Sugar_Detail;
	}

	@Override
	public void onClick(View v)
	{
		View view = v.getRootView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		if (bitmap != null)
		{
			System.out.println("bitmap got!");
            host.getWindowManager();

            LayoutInflater inflaterDl = LayoutInflater.from(host);
            LinearLayout layout= (LinearLayout) inflaterDl.inflate(R.layout.adt_share_alterview,null);

      		final LinearLayout weixinclick = (LinearLayout)layout.findViewById(R.id.weixinclick);
      		final LinearLayout weiboclick = (LinearLayout)layout.findViewById(R.id.weiboclick);
      		Button dismissbtn = (Button)layout.findViewById(R.id.adt_share_alterview_btn);
      		
      		final AlertDialog dlg = new AlertDialog.Builder(host).create();
      		dlg.setView(layout,0, 0, 0, 0);
      		dlg.show();

      		weixinclick.setOnClickListener(new SugarShareWeixinClick(this,dlg));
      		weiboclick.setOnClickListener(new ShareTextClickListener(this,dlg));
      		dismissbtn.setOnClickListener(new DismissClickListener(this, dlg));
		}
	
	
	}
};
