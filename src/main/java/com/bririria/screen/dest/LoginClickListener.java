/*
 * Login button handler: it reads the account and password fields, posts them asynchronously when
 * both are filled, and hands the reply to LoginResponseHandler, which reaches the screen through
 * this listener's activity field.
 */
package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

class LoginClickListener implements View.OnClickListener
{
    final ADT_Login_Main activity;

    LoginClickListener(ADT_Login_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        String mail = activity.mailEdit.getEditableText().toString();
        String password = activity.passwordEdit.getEditableText().toString();
        // Both fields must be non-empty; otherwise a toast is shown and no request is sent.
        if (TextUtils.isEmpty(mail) == false &&
                TextUtils.isEmpty(password) == false)
        {
            RequestParams params = new RequestParams();
            params.put("", "login");
            // The account field's text goes out under the phone key.
            params.put("phone", mail);
            params.put("password", password);

            AsyncHttpClient client = new AsyncHttpClient();
            client.post("", params, new LoginResponseHandler(this));


            // The keyboard is hidden once the request is queued; the reply arrives later through
            // the handler.
            activity.hideKeyboard();
        }
        else
        {
            Toast.makeText(activity, "用户名和密码必须不能为空", 2000).show();
        }
    }
}
