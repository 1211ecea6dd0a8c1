/*
 * OK handler of the page prompt dialog: the EditText's text becomes the value the page's prompt()
 * call returns.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

class JsPromptOkListener implements DialogInterface.OnClickListener {
        final MallWebChromeClient chromeClient;

        JsPromptOkListener(MallWebChromeClient chromeClient, EditText input, JsPromptResult result) {
            this.chromeClient = chromeClient;
            this.input = input;
            this.result = result;
        }

        private final EditText input;
        private final JsPromptResult result;

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            // The text is read at click time, so any edits replace the default value the client
            // put in the field.
            result.confirm(input.getText().toString());
        }
    }
