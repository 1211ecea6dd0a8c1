/*
 * OK handler for the page alert dialog; it only closes the dialog, since MallWebChromeClient
 * confirms the JsResult right after showing it.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;

class JsAlertOkListener implements DialogInterface.OnClickListener
{
    final MallWebChromeClient chromeClient;
    JsAlertOkListener(MallWebChromeClient chromeClient) {this.chromeClient = chromeClient;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        return;
    }
}
