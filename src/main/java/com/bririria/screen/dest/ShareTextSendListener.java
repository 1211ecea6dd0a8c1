/*
 * Shares the blood pressure readings of outer.detail as a text message titled and described with a
 * fixed label. The dialog is closed first. Then a WXTextObject holding the formatted high, low and
 * pulse values is wrapped in a WXMediaMessage and sent through detail.wxApi.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

class ShareTextSendListener implements View.OnClickListener {

    ShareTextSendListener(ShareDialogOpenListener outer,AlertDialog dialog) {
        this.dialog = dialog;
        this.outer=outer;
    }

    /**
     * 发送文字分享信息
     */
    public void onClick(View v) {
        dialog.dismiss();
        String values=""+outer.detail.highPressure+outer.detail.lowPressure+outer.detail.pulse;
        // highPressure, lowPressure and pulse appear in that order after fixed labels and are
        // separated by '/'. For example, 120, 80 and 70 each follow their own label.
        String text = "分享您的血压数据：高压"+outer.detail.highPressure+"/低压"+outer.detail.lowPressure+"/脉搏:"+outer.detail.pulse;
        if(values==null||values.length()==0)
            return;

        WXTextObject content = new WXTextObject();
        content.text = text;

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = content;
        message.title = "血压数据";
        message.description = "血压数据";
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Passes the current time in milliseconds to appendTimestamp. Unlike
        // ShareValueSendListener, this listener leaves the scene unset.
        request.transaction=outer.detail.appendTimestamp(String.valueOf(System.currentTimeMillis()));
        request.message = message;
        outer.detail.wxApi.sendReq(request);
    }

    final ShareDialogOpenListener outer;
    private final AlertDialog dialog;
}
