/*
 * Shares the blood pressure readings of outer.detail as a text message. The formatted text is used
 * as both the content and the description, and no title is set. The dialog is dismissed first. The
 * transaction id is detail.appendTimestamp applied to the current time in milliseconds, and the
 * request goes out through detail.wxApi.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

class ShareValueSendListener implements View.OnClickListener {

    ShareValueSendListener(ShareDialogOpenListener outer,AlertDialog dialog) {
        this.dialog = dialog;
        this.outer=outer;
    }

    public void onClick(View v) {
        dialog.dismiss();
        String values=""+outer.detail.highPressure+outer.detail.lowPressure+outer.detail.pulse;
        // highPressure, lowPressure and pulse appear in that order after fixed labels and are
        // separated by '/'.
        String text = "分享您的血压数据：高压"+outer.detail.highPressure+"/低压"+outer.detail.lowPressure+"/脉搏:"+outer.detail.pulse;
        if(values==null||values.length()==0)
            return;


        WXTextObject content = new WXTextObject();
        content.text = text;

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = content;
        message.description = text;
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction=outer.detail.appendTimestamp(String.valueOf(System.currentTimeMillis()));
        request.message = message;
        // Shares to the timeline, as ShareTextClickListener does.
        request.scene = SendMessageToWX.Req.WXSceneTimeline;
        outer.detail.wxApi.sendReq(request);
    }

    final ShareDialogOpenListener outer;
    private final AlertDialog dialog;
}
