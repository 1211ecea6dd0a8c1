package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.d.a.b.b.j;
import com.d.a.b.b.p;
import com.d.a.b.b.s;

class ShareValueSendListener implements View.OnClickListener {

    ShareValueSendListener(ShareDialogOpenListener oUter,AlertDialog diloag) {
        dialog = diloag;
        outer=oUter;
    }

    public void onClick(View v) {
        dialog.dismiss();
        String values=""+outer.detail.highPressure+outer.detail.lowPressure+outer.detail.pulse;
        String text = "分享您的血压数据：高压"+outer.detail.highPressure+"/低压"+outer.detail.lowPressure+"/脉搏:"+outer.detail.pulse;
        if(values==null||values.length()==0)
            return;


        s localShareContent = new s();
        // Shares the readings as text. For example, 120, 80 and 72 give "...高压120/低压80/脉搏:72".
        localShareContent.a = text;

        p localShareMessage = new p();
        localShareMessage.e = localShareContent;
        localShareMessage.c = text;
        j localShareRequest = new j();
        localShareRequest.a=outer.detail.appendTimestamp(String.valueOf(System.currentTimeMillis()));
        localShareRequest.b = localShareMessage;
        // Sets c to 1, as ShareTextClickListener does.
        localShareRequest.c = 1;
        outer.detail.wxApi.a(localShareRequest);
    }

    final ShareDialogOpenListener outer;
    private final AlertDialog dialog;
}
