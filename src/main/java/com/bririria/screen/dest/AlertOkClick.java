/*
 * OK-button listener for the JavaScript alert dialog of CertificationChromeClient.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;

class AlertOkClick implements DialogInterface.OnClickListener {
    final  CertificationChromeClient owner;
    AlertOkClick(CertificationChromeClient chromeClient) {
        owner = chromeClient;
    }
    /**
     * The alert's JsResult is already confirmed when the dialog is shown, so this listener has
     * nothing to answer.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
