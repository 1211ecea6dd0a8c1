/*
 * Cancel-button handler of the page confirm dialog: it cancels the held JsResult, so the page's
 * confirm() call returns false; the same JsResult is shared with the OK, dismiss and key listeners
 * built for that dialog.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnClickListener {
    final MallWebChromeClient chromeClient;

    JsConfirmCancelListener(MallWebChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    private final JsResult result;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
        return;
    }
}
