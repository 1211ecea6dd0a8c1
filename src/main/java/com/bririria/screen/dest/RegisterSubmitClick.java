/*
 * Sign-up button listener on the register screen. It requires a phone number and a password, posts
 * them asynchronously with RegisterResponseCallback as the handler, and shows a loading dialog
 * that the callback dismisses.
 */
package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.cache.LoadingDialog;

class RegisterSubmitClick implements View.OnClickListener {
    final ADT_Register_Main owner;

    RegisterSubmitClick(ADT_Register_Main main) {
        owner = main;
    }

    public void onClick(View v) {
        String username = owner.usernameEdit.getEditableText().toString();
        String password = owner.passwordEdit.getEditableText().toString();
        owner.checkNumberEdit.getEditableText().toString();

        // Only the phone and password are checked here; the SMS code field is read but not
        // compared.
        if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Toast.makeText(owner, "请填满所有信息！", 2000).show();
            return;
        }
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("", "adduser");
        params.put("phone", username);
        params.put("password", password);
        client.post("", params, new RegisterResponseCallback(this));
        LoadingDialog.getInstance().show("注册中。。。");
    }
}
