/*
 * Reports the result of an ECG upload on ADT_ECG_Detail: the loading dialog is dismissed first,
 * then a reply body containing "success" toasts success, while any other body or a network failure
 * toasts failure.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class EcgUploadHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ADT_ECG_Detail outer;

    EcgUploadHandler(ADT_ECG_Detail activity) {
        super();
        outer = activity;
    }

    @Override
    public void onSuccess(int statusCode,  Header[] headers, byte[] response) {
        LoadingDialog.getInstance().dismiss();
        String body = new String(response);
        if(body != null && body.contains("success")) {
            Toast.makeText(outer, "数据上传成功", 2000).show();
            //上传完成后不能在传
            outer.measureButton.setClickable(false);
        }else {
            // The button stays clickable after a failed reply, so the upload can be tried again.
            Toast.makeText(outer, "数据上传失败", 2000).show();
        }
    }

    @Override
    public void onFailure(int statusCode,  Header[] headers, byte[] errorResponse,  Throwable e) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(outer, "数据上传失败", 2000).show();
    }
}
