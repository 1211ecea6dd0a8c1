/*
 * Key filter for the page confirm dialog that swallows every key except back, and on back cancels
 * the page's JsResult.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsResult;

class JsConfirmKeyListener implements DialogInterface.OnKeyListener {
    final MallWebChromeClient chromeClient;

    JsConfirmKeyListener(MallWebChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    private final JsResult result;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }

        // Returning false after cancelling lets the dialog still handle back in its usual way and
        // close.
        result.cancel();
        return false;
    }
}
