/*
 * Shares the static ADT_SugarMeasure_Detail.detailText as a text message to the timeline scene
 * through outer.host.wxApi. The transaction id comes from outer.host.buildTransaction("text"), so
 * this listener needs the SugarMeasureShareClick it was built with.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

class ShareTextClickListener implements View.OnClickListener {

    ShareTextClickListener(SugarMeasureShareClick outer,AlertDialog dialog) {
        this.dialog = dialog;

        this.outer=outer;
    }

    /**
     * 发送文字分享信息
     */
    public void onClick(View v) {
        // The dialog is dismissed before the request is built, so it closes even if a later step
        // throws.
        dialog.dismiss();


        String values=ADT_SugarMeasure_Detail.detailText;

        WXTextObject content = new WXTextObject();
        content.text = values;

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = content;
        // The same text goes into both the content object and the message's description.
        message.description = values;
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction=outer.host.buildTransaction("text");
        request.message = message;
        request.scene=SendMessageToWX.Req.WXSceneTimeline;
        outer.host.wxApi.sendReq(request);
    }

    private final AlertDialog dialog;
    final SugarMeasureShareClick outer;
}
