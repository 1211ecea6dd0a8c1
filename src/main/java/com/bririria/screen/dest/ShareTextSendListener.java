package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.d.a.b.b.j;
import com.d.a.b.b.p;
import com.d.a.b.b.s;

class ShareTextSendListener implements View.OnClickListener {

    ShareTextSendListener(ShareDialogOpenListener oUter,AlertDialog diloag) {
        dialog = diloag;
        outer=oUter;
    }

    /**
     * 发送文字分享信息
     */
    public void onClick(View v) {
        dialog.dismiss();
        // values joins the three readings with no separator. It is only used for the empty check.
        String values=""+outer.detail.highPressure+outer.detail.lowPressure+outer.detail.pulse;
        String text = "分享您的血压数据：高压"+outer.detail.highPressure+"/低压"+outer.detail.lowPressure+"/脉搏:"+outer.detail.pulse;
        if(values==null||values.length()==0)
            return;

        s localShareContent = new s();
        localShareContent.a = text;

        p localShareMessage = new p();
        localShareMessage.e = localShareContent;
        localShareMessage.b = "血压数据";
        localShareMessage.c = "血压数据";
        j localShareRequest = new j();
        // Passes the current time in milliseconds to appendTimestamp. Unlike
        // ShareValueSendListener, this listener leaves c unset.
        localShareRequest.a=outer.detail.appendTimestamp(String.valueOf(System.currentTimeMillis()));
        localShareRequest.b = localShareMessage;
        outer.detail.wxApi.a(localShareRequest);
    }

    final ShareDialogOpenListener outer;
    private final AlertDialog dialog;
}
