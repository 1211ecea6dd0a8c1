/*
 * Runs when the cancelable confirm dialog is dismissed without a button press, and cancels the
 * held JsResult so the page's confirm() returns false instead of waiting.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmDismissListener2 implements DialogInterface.OnCancelListener
{
    final MealWebChromeClient chrome;
    private final JsResult jsResult;

    JsConfirmDismissListener2(MealWebChromeClient chrome, JsResult result)
    {
        super();
        this.chrome = chrome;
        jsResult = result;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        jsResult.cancel();
    }
}
