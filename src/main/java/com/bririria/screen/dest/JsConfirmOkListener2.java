/*
 * Positive-button listener for the JavaScript confirm dialog; confirming the held JsResult makes
 * the page's confirm() call return true and lets the script continue.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmOkListener2 implements DialogInterface.OnClickListener
{
    final MealWebChromeClient chrome;
    private final JsResult jsResult;

    JsConfirmOkListener2(MealWebChromeClient chrome, JsResult result)
    {
        super();
        this.chrome = chrome;
        this.jsResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        jsResult.confirm();
    }
}
