/*
 * OK button of the JavaScript prompt dialog.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

class PromptOkClick implements DialogInterface.OnClickListener {
    final CertificationChromeClient owner;

    private final EditText input;
    private final JsPromptResult promptResult;

    PromptOkClick(CertificationChromeClient chromeClient, EditText input, JsPromptResult result) {
        owner = chromeClient;
        this.input = input;
        promptResult = result;

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the field when the button is tapped, not when the dialog is built, so the page
        // receives whatever the user typed, including an empty string.
        promptResult.confirm(input.getText().toString());
    }
}
