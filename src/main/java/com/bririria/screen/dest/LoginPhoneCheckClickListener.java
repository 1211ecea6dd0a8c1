/*
 * Click handler that checks the account field holds an 11-character phone number before asking the
 * login screen to request the password for it.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

class LoginPhoneCheckClickListener implements View.OnClickListener
{
    final ADT_Login_Main activity;
    LoginPhoneCheckClickListener(ADT_Login_Main activity) {this.activity = activity;}

    @Override
    public void onClick(View v)
    {
        String contact = activity.mailEdit.getEditableText().toString();

        if (contact == null)
        {
            Toast.makeText(activity, "请在账号中手机号", 2000).show();
            return ;
        }

        // Only the length is checked, so any 11 characters, digits or not, pass; any other length
        // gets a toast.
        if (contact.length() != 11)
        {
            Toast.makeText(activity, "请在账号中输入手机号", 2000).show();
            return ;
        }

        activity.requestPassword(contact);
    }
}
