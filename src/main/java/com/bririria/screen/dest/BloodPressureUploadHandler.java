/*
 * Handles the HTTP response of an upload started from an ADT_BloodPressure_Detail screen. Both
 * callbacks dismiss the shared LoadingDialog before anything else, so the spinner closes on every
 * outcome.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class BloodPressureUploadHandler extends AsyncHttpResponseHandler
{

    BloodPressureUploadHandler(ADT_BloodPressure_Detail detail) {
        this.detail=detail;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {

        LoadingDialog.getInstance().dismiss();
        Toast.makeText(detail, "\u6570\u636E\u4E0A\u4F20\u5931\u8D25", 2000).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        LoadingDialog.getInstance().dismiss();
        // The body is decoded with the platform default charset.
        String s = new String(responseBody);
        // A success callback alone is not enough: only a body containing "success" anywhere sets
        // uploadCount to 1 and makes saveBtn unclickable, which blocks a second upload. Any other
        // body shows the same toast as onFailure.
        if(s != null && s.contains("success"))
        {
            ADT_BloodPressure_Detail.uploadCount = 1;
            Toast.makeText(detail, "\u6570\u636E\u4E0A\u4F20\u6210\u529F", 2000).show();
            detail.saveBtn.setClickable(false);
            return;
        } else
        {
            Toast.makeText(detail, "\u6570\u636E\u4E0A\u4F20\u5931\u8D25", 2000).show();
            return;
        }
    }

    private final ADT_BloodPressure_Detail detail;
}
