package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.a.a.a.a_2;
import com.a.a.a.u;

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
        if (TextUtils.isEmpty(mail) == false &&
                TextUtils.isEmpty(password) == false)
        {
            u loginParam = new u();
            loginParam.a("", "login");
            loginParam.a("phone", mail);
            loginParam.a("password", password);

            a_2 loginng = new a_2();
            loginng.a("", loginParam, new LoginResponseHandler(this));


            activity.hideKeyboard();
        }
        else
        {
            Toast.makeText(activity, "用户名和密码必须不能为空", 2000).show();
        }
    }
}
