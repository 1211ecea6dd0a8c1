/*
 * Handles the HTTP response of an upload started from an ADT_SugarMeasure_Detail screen. Both
 * callbacks dismiss the shared LoadingDialog first. Only a body containing "success" counts as a
 * completed upload and sets the static uploadCount and doctorSent fields of
 * ADT_SugarMeasure_Detail to 1. Any other body, or a failed request, shows the same toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class SugarUploadResponseHandler extends AsyncHttpResponseHandler
{

    SugarUploadResponseHandler(ADT_SugarMeasure_Detail activity) {
        this.activity=activity;
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(activity, "\u6570\u636E\u4E0A\u4F20\u5931\u8D25", 2000).show();
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        LoadingDialog.getInstance().dismiss();
        // The body is decoded with the platform default charset. contains matches anywhere in it,
        // so a body such as {"result":"success"} passes.
        String s = new String(responseBody);
        if(s != null && s.contains("success"))
        {
            // Disabling sendButton and doctorSent block a second upload from this screen; the
            // next detail screen sets doctorSent again from the senddoctor flag.
            ADT_SugarMeasure_Detail.uploadCount = 1;
            Toast.makeText(activity, "\u6570\u636E\u4E0A\u4F20\u6210\u529F", 2000).show();
            activity.sendButton.setClickable(false);
            ADT_SugarMeasure_Detail.doctorSent = 1;
            return;
        } else
        {
            Toast.makeText(activity, "\u6570\u636E\u4E0A\u4F20\u5931\u8D25", 2000).show();
            return;
        }
    }

    private final ADT_SugarMeasure_Detail activity;
}
