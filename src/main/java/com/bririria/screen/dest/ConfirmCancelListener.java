/*
 * Runs when the confirm dialog is cancelled instead of answered by a button, and cancels the
 * stored JsResult so the waiting page script still gets an answer.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    final CertificationChromeClient owner;
    private final JsResult result;
    ConfirmCancelListener(CertificationChromeClient chromeClient, final JsResult jsResult) {
        owner = chromeClient;
        this.result = jsResult;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
