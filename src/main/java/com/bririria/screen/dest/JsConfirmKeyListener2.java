/*
 * Key listener for the JavaScript confirm dialog that cancels the held JsResult when the Back key
 * arrives.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsResult;

class JsConfirmKeyListener2 implements DialogInterface.OnKeyListener
{
    final MealWebChromeClient chrome;
    private final JsResult jsResult;

    JsConfirmKeyListener2(MealWebChromeClient chrome, JsResult result)
    {
        super();
        this.chrome = chrome;
        this.jsResult = result;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            jsResult.cancel();
            // Returning false leaves Back unconsumed, so the dialog's own Back handling still
            // runs; every other key returns true and is swallowed.
            return false;
        }

        return true;
    }
}
