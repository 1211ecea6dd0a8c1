/*
 * Sends the blood sugar detail text to WeChat as a plain-text message. It first dismisses the
 * share dialog, then wraps the static detailText in a WXTextObject and also uses it as the
 * description. The request goes out through the host's wxApi.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

class SugarShareWeixinClick implements View.OnClickListener
{
	final SugarMeasureShareClick share;
	private final AlertDialog dialog;
	
	SugarShareWeixinClick(SugarMeasureShareClick shareClick, AlertDialog dialog)
	{
		super();
		this.share = shareClick;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0)
	{
		dialog.dismiss();
		
		String text = ADT_SugarMeasure_Detail.detailText;
		
        WXTextObject newContent = new WXTextObject();
        newContent.text = text;
        
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = newContent;
        msg.description = text;
        
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The transaction tag from buildTransaction("text") lets the WeChat SDK's response be
        // matched to this request.
        request.transaction = share.host.buildTransaction("text");
        request.message = msg;
        
        share.host.wxApi.sendReq(request);
	}
};
