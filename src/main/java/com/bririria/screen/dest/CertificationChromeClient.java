/*
 * Replaces the web page's JavaScript alert, confirm and prompt boxes with native AlertDialogs.
 * Each handler returns true, so the WebView shows none of its own dialogs. Each handler hands its
 * JsResult to small listener classes that confirm or cancel it when the user answers. Alert and
 * confirm dialogs take their title from the owner's web view.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

class CertificationChromeClient extends WebChromeClient {
    final ADT_Setting_Certification owner;

    CertificationChromeClient(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    /**
     * The alert is made non-cancellable, and its result is confirmed right after show(), so the
     * page script continues without waiting for the OK tap.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(view.getContext());
        alertDialog.setMessage(message);
        alertDialog.setTitle(owner.webView.getTitle());
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(android.R.string.ok,
                new AlertOkClick(this));
        alertDialog.create();
        alertDialog.show();
        result.confirm();
        return true;
    };
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

        AlertDialog.Builder alertDialogConfirm = new AlertDialog.Builder(view.getContext());
        alertDialogConfirm.setMessage(message);
        alertDialogConfirm.setTitle(owner.webView.getTitle());
        alertDialogConfirm.setCancelable(true);
        alertDialogConfirm.setPositiveButton(android.R.string.ok,
                new ConfirmOkClick(this, result));
        alertDialogConfirm.setNegativeButton(android.R.string.cancel,
                new ConfirmCancelClick(this, result));
        alertDialogConfirm.setOnCancelListener(
                new ConfirmCancelListener(this, result));
        alertDialogConfirm.setOnKeyListener(
                new ConfirmKeyListener(this, result));
        alertDialogConfirm.create();
        alertDialogConfirm.show();
        return true;
    };
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        // The prompt gets no title and cannot be cancelled, so only its OK or Cancel button
        // answers the result. A non-null defaultValue is put into the input field first.
        Log.d("onJsPrompt", "ddddddddononJsPrompt");
        AlertDialog.Builder alertDialogPrompt = new AlertDialog.Builder(view.getContext());
        alertDialogPrompt.setMessage(message);
        final EditText input = new EditText(view.getContext());
        if (defaultValue != null) {
            input.setText(defaultValue);
        }
        alertDialogPrompt.setView(input);
        alertDialogPrompt.setCancelable(false);
        alertDialogPrompt.setPositiveButton(android.R.string.ok,
                new PromptOkClick(this, input, result));
        alertDialogPrompt.setNegativeButton(android.R.string.cancel,
                new PromptCancelClick(this, result));
        alertDialogPrompt.create();
        alertDialogPrompt.show();
        return true;
    };
}
