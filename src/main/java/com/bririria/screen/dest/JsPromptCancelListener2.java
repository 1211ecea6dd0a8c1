/*
 * Negative-button listener for the JavaScript prompt dialog; cancelling the held JsPromptResult
 * makes the page's prompt() call return null. Since that dialog is not cancelable, this and OK end
 * it.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptCancelListener2 implements DialogInterface.OnClickListener
{
    final MealWebChromeClient chrome;
    private final JsPromptResult promptResult;

    JsPromptCancelListener2(MealWebChromeClient chrome, JsPromptResult result)
    {
        super();
        this.chrome = chrome;
        this.promptResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        promptResult.cancel();
    }
}
