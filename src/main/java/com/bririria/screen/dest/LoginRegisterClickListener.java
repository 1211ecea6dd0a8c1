/*
 * Click handler that opens ADT_Register_Main from the login screen through the MenuControl
 * singleton.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class LoginRegisterClickListener implements View.OnClickListener
{
    final ADT_Login_Main activity;

    LoginRegisterClickListener(ADT_Login_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().navigateTo(ADT_Register_Main.class);
    }
}
