/*
 * Cancel button of the JavaScript prompt dialog; a click cancels the stored JsPromptResult, so the
 * page's prompt() call returns null.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class PromptCancelClick implements DialogInterface.OnClickListener {

    final CertificationChromeClient owner;
    private final JsPromptResult promptResult;

    PromptCancelClick(CertificationChromeClient chromeClient, JsPromptResult result) {
        owner = chromeClient;
        promptResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        promptResult.cancel();
    }
}
