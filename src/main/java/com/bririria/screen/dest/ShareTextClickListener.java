package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.d.a.b.b.j;
import com.d.a.b.b.p;
import com.d.a.b.b.s;

class ShareTextClickListener implements View.OnClickListener {

    ShareTextClickListener(SugarMeasureShareClick oUter,AlertDialog diloag) {
        this.dialog = diloag;

        outer=oUter;
    }

    /**
     * 发送文字分享信息
     */
    public void onClick(View v) {
        // Dismiss the chooser first, so it closes whichever way the share call below turns out.
        dialog.dismiss();


        // Shares the static detailText, so this sends whatever the detail screen last stored
        // there.
        String values=ADT_SugarMeasure_Detail.detailText;

        s localShareContent = new s();
        localShareContent.a = values;

        p localShareMessage = new p();
        localShareMessage.e = localShareContent;
        // The same text goes into both the content object and the message's c field.
        localShareMessage.c = values;
        j localShareRequest = new j();
        localShareRequest.a=outer.host.buildTransaction("text");
        localShareRequest.b = localShareMessage;
        localShareRequest.c=1;
        outer.host.wxApi.a(localShareRequest);
    }

    private final AlertDialog dialog;
    final SugarMeasureShareClick outer;
}
