package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.phol.app.R;

class ShareDialogOpenListener implements View.OnClickListener{

    ShareDialogOpenListener(ADT_BloodPressure_Detail h1) {
        detail=h1;
    }

    public void  onClick(View view) {
        // Builds the root view's drawing cache. The share dialog opens only if a bitmap was
        // captured; otherwise the click does nothing.
        final View view1 = view.getRootView();
        view1.setDrawingCacheEnabled(true);
        view1.buildDrawingCache();
        if (view1.getDrawingCache() != null) {
            System.out.println("bitmap got!");


            detail.getWindowManager();
            LinearLayout localLinearLayout = (LinearLayout)LayoutInflater.from(detail).inflate(R.layout.adt_share_alterview, null);
            LinearLayout weixinLayout = (LinearLayout) localLinearLayout.findViewById(R.id.weixinclick);
            LinearLayout weiboLayout = (LinearLayout) localLinearLayout.findViewById(R.id.weiboclick);
            Button cancelbutton = (Button) localLinearLayout.findViewById(R.id.adt_share_alterview_btn);
            // The one dialog instance is handed to all three listeners, so each of them can
            // dismiss it.
            final AlertDialog ad = new AlertDialog.Builder(detail).create();
            // Zero spacing on all sides lets the custom layout fill the dialog.
            ad.setView(localLinearLayout, 0, 0, 0, 0);
            ad.show();
            weixinLayout.setOnClickListener(new ShareTextSendListener(this,ad));
            weiboLayout.setOnClickListener(new ShareValueSendListener(this,ad));
            cancelbutton.setOnClickListener(new ShareDialogCancelListener(this,ad));
        }

    }

    final ADT_BloodPressure_Detail detail;
}
