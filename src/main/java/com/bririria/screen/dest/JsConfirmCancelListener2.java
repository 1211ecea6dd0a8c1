/*
 * Negative-button listener for the JavaScript confirm dialog; cancelling the held JsResult makes
 * the page's confirm() call return false so the script can continue.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener2 implements DialogInterface.OnClickListener
{
    final MealWebChromeClient chrome;
    private final JsResult jsResult;

    JsConfirmCancelListener2(MealWebChromeClient chrome, JsResult result)
    {
        super();
        this.chrome = chrome;
        this.jsResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        jsResult.cancel();
    }
}
