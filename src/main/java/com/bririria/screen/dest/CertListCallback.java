/*
 * Handles the server reply to a certification-number submission. The shared loading dialog is
 * dismissed, the body is parsed as JSON, and when "result" contains "success" the returned cert_no
 * is shown on the owner's screen and its number edit field is hidden. Other replies and transport
 * failures only show a toast.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CertListCallback extends AsyncHttpResponseHandler {
    final ADT_Setting_Certification owner;

    CertListCallback(ADT_Setting_Certification certification) {
        this.owner = certification;
    }

    @Override
    public void onSuccess(int statusCode, Header[] header, byte[] data) {
        // Dismissed before parsing, so the spinner closes on every reply, including ones that
        // later fail to parse.
        LoadingDialog.getInstance().dismiss();
        String response = new String(data);
        JSONObject myJsonObject = null;
        try {
            myJsonObject = new JSONObject(response);
            // getString throws JSONException when either key is missing; control then goes to the
            // catch block, so no text is updated and no toast is shown.
            String cert_no = myJsonObject.getString("cert_no");
            String result = myJsonObject.getString("result");
            // A substring test, so any result value that contains "success" takes this branch.
            if (result != null && result.contains("success")) {
                if (cert_no != null) {
                    owner.certNumText.setText("" + cert_no);
                    owner.certNumberEdit.setVisibility(View.GONE);
                    Toast.makeText(owner, "", 3000).show();
                }
            } else {
                Toast.makeText(owner, "", 3000).show();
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
