/*
 * Focus-change listener for the login screen whose body is empty, so focus moves on its views have
 * no extra effect.
 */
package com.bririria.screen.dest;

import android.view.View;

class LoginFocusChangeListener implements View.OnFocusChangeListener
{
    final ADT_Login_Main activity;

    LoginFocusChangeListener(ADT_Login_Main activity) {this.activity = activity;}

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // focus changes are ignored
    }
}
