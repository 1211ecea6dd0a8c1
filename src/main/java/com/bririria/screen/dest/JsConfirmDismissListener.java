/*
 * Called when the confirm dialog is cancelled without a button, which MallWebChromeClient allows
 * by making it cancelable; it cancels the JsResult just as the Cancel button does.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmDismissListener implements DialogInterface.OnCancelListener {
    final MallWebChromeClient chromeClient;

    JsConfirmDismissListener(MallWebChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    private final JsResult result;

    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
