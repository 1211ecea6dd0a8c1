/*
 * Key listener for the JavaScript confirm dialog, built with that dialog's JsResult.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsResult;

class ConfirmKeyListener implements DialogInterface.OnKeyListener {
    final CertificationChromeClient owner;
    private final JsResult result;
    ConfirmKeyListener(CertificationChromeClient chromeClient, final JsResult jsResult) {
        owner = chromeClient;
        this.result = jsResult;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        // Back cancels the result and returns false, so the dialog still handles back itself.
        // Every other key returns true, which marks it consumed before the dialog sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result.cancel();
            return false;
        } else
            return true;
    }
}
