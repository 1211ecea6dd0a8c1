package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

import com.a.a.a.a_2;
import com.a.a.a.u;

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
        int i = new SecureRandom().nextInt(1000);
        owner.cachedValue = "" + i;
        if(username.length() < 11) {
            Toast.makeText(owner, "手机号码不正确！", 2000).show();
            return;
        }
        a_2 client = new a_2();
        u params = new u();
        params.a("sms_phone", username);
        params.a("sms_message", owner.cachedValue);
        client.a("", params, new SmsCodeCallback(this));
    }
}
