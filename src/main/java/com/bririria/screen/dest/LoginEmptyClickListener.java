/*
 * Click handler for the login screen whose body is empty, so a view given it accepts clicks but
 * nothing happens.
 */
package com.bririria.screen.dest;

import android.view.View;

class LoginEmptyClickListener implements View.OnClickListener
{
    final ADT_Login_Main activity;

    LoginEmptyClickListener(ADT_Login_Main activity) {this.activity = activity;}

    @Override
    public void onClick(View v)
    {
        // clicks are ignored
    }
}
