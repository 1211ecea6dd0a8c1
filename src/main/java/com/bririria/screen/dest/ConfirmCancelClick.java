/*
 * Cancel button of the JavaScript confirm dialog; a click cancels the stored JsResult, so the
 * page's confirm() call returns false.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmCancelClick implements DialogInterface.OnClickListener {
    final CertificationChromeClient owner;
    private final JsResult result;
    ConfirmCancelClick(CertificationChromeClient chromeClient, final JsResult jsResult) {
        owner = chromeClient;
        this.result = jsResult;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
