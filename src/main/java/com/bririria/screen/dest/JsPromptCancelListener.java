/*
 * Cancel-button handler of the page prompt dialog: it cancels the JsPromptResult, so the page's
 * prompt() call returns null; the dialog is not cancelable, so this and OK are its only exits.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptCancelListener implements DialogInterface.OnClickListener {
        final MallWebChromeClient chromeClient;

        JsPromptCancelListener(MallWebChromeClient chromeClient, JsPromptResult result) {
            this.chromeClient = chromeClient;
            this.result = result;
        }

        private final JsPromptResult result;

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            result.cancel();
        }
    }
