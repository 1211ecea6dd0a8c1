/*
 * Handles the reply to a password request from the login screen by reading the JSON result field
 * and showing whether the password was sent.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PasswordSmsResponseHandler extends AsyncHttpResponseHandler
{
    final ADT_Login_Main activity;
    PasswordSmsResponseHandler(ADT_Login_Main activity) {this.activity = activity;}

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        String password = new String(responseBody);

        try {
            JSONObject json = new JSONObject(password);
            String desc = json.getString("result");
            // A result containing "success" anywhere counts as sent; any other value shows the
            // failure toast.
            if (desc != null && desc.contains("success")) {
                Toast.makeText(activity, "您的密码已经发送到手机上", 2000).show();
            } else {
                Toast.makeText(activity, "获取密码失败,请确认已经注册", 2000).show();
            }
        } catch (JSONException e) {
            // A body that is not JSON or lacks a result key ends here with only a stack trace, so
            // no toast appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        Toast.makeText(activity, "", 2000).show();
    }
}
