/*
 * Sends a verification code by SMS. A random number is stored in the owner's smsCode, and it is
 * posted together with the phone number entered on the register screen.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.security.SecureRandom;

class SmsCodeSendClick implements View.OnClickListener {
    final ADT_Register_Main owner;

    SmsCodeSendClick(ADT_Register_Main main) {
        owner = main;
    }

    public void onClick(View v) {
        String username = owner.usernameEdit.getEditableText().toString();
        owner.passwordEdit.getEditableText().toString();
        owner.checkNumberEdit.getEditableText().toString();
        // nextInt(1000) gives 0 to 999 with no padding, so a draw of 7 becomes the code "7".
        int i = new SecureRandom().nextInt(1000);
        // Stored before the phone check, so even a rejected number replaces the previous code.
        owner.smsCode = "" + i;
        // Only numbers shorter than 11 characters are rejected; longer or non-digit input passes.
        if(username.length() < 11) {
            Toast.makeText(owner, "手机号码不正确！", 2000).show();
            return;
        }
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("sms_phone", username);
        params.put("sms_message", owner.smsCode);
        client.post("", params, new SmsCodeCallback(this));
    }
}
