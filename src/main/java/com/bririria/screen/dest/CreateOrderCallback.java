/*
 * Handles the server reply to an order-creation request. When the JSON "result" contains "success"
 * and a trade_no is present, that number is passed to the owner's submitAlipayOrder to start
 * payment. Transport failures show a toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CreateOrderCallback extends AsyncHttpResponseHandler {
    final ADT_Setting_Certification owner;

    CreateOrderCallback(ADT_Setting_Certification certification) {
        this.owner = certification;
    }

    @Override
    public void onSuccess(int statusCode, Header[] header, byte[] data) {
        LoadingDialog.getInstance().dismiss();
        String response = new String(data);
        JSONObject myJsonObject = null;
        try {
            myJsonObject = new JSONObject(response);
            // A missing key throws JSONException. The catch block only logs it, so the loading
            // dialog closes and nothing else happens.
            String trade_no = myJsonObject.getString("trade_no");
            String result = myJsonObject.getString("result");
            if (result != null && result.contains("success")) {
                if (trade_no != null) {
                    owner.submitAlipayOrder(trade_no);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] header, byte[] data,
                          Throwable error) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(owner, "", 3000).show();
    }
}
