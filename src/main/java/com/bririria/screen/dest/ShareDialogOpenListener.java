/*
 * Opens a share choice dialog on an ADT_BloodPressure_Detail screen. A click builds the drawing
 * cache of the clicked view's root, and only when that cache is non-null does it go on. It then
 * inflates adt_share_alterview into an AlertDialog and wires weixinclick to ShareTextSendListener,
 * weiboclick to ShareValueSendListener and the button to ShareDialogCancelListener. Each listener
 * gets this object, to reach detail, and the dialog, so that it can dismiss it.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.phol.app.R;

class ShareDialogOpenListener implements View.OnClickListener{

    ShareDialogOpenListener(ADT_BloodPressure_Detail detail) {
        this.detail=detail;
    }

    public void  onClick(View v) {
        final View rootView = v.getRootView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        if (rootView.getDrawingCache() != null) {
            System.out.println("bitmap got!");


            detail.getWindowManager();
            LinearLayout layout = (LinearLayout)LayoutInflater.from(detail).inflate(R.layout.adt_share_alterview, null);
            LinearLayout weixinLayout = (LinearLayout) layout.findViewById(R.id.weixinclick);
            LinearLayout weiboLayout = (LinearLayout) layout.findViewById(R.id.weiboclick);
            Button cancelButton = (Button) layout.findViewById(R.id.adt_share_alterview_btn);
            final AlertDialog dialog = new AlertDialog.Builder(detail).create();
            dialog.setView(layout, 0, 0, 0, 0);
            // The listeners are attached after show(). The views come from the layout passed to
            // setView, so they are the ones displayed.
            dialog.show();
            weixinLayout.setOnClickListener(new ShareTextSendListener(this,dialog));
            weiboLayout.setOnClickListener(new ShareValueSendListener(this,dialog));
            cancelButton.setOnClickListener(new ShareDialogCancelListener(this,dialog));
        }

    }

    final ADT_BloodPressure_Detail detail;
}
