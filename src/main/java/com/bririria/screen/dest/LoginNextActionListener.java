/*
 * Editor-action listener that moves focus from the account field to the password field when the
 * keyboard's Next action fires.
 */
package com.bririria.screen.dest;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginNextActionListener implements TextView.OnEditorActionListener
{
    final ADT_Login_Main activity;

    LoginNextActionListener(ADT_Login_Main activity) {this.activity = activity;}

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_NEXT)
        {
            activity.passwordEdit.requestFocus();
            // True marks Next as handled so the default focus search does not also run.
            return true;
        }

        return false;
    }
}
