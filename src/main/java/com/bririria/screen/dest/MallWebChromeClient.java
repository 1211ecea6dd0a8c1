/*
 * Replaces the WebView's built-in JavaScript dialogs on the mall screen with AlertDialogs. Each
 * callback returns true so WebView shows no dialog of its own, and the script that called alert,
 * confirm or prompt waits until its JsResult is confirmed or cancelled. The confirm and prompt
 * dialogs hand the result to small listener classes that resolve it when the user picks a button
 * or otherwise leaves the dialog.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

class MallWebChromeClient extends WebChromeClient {
        final ADT_Mall activity;

        MallWebChromeClient(ADT_Mall activity) {this.activity = activity;}

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);
            builder.setTitle(activity.webView.getTitle());
            // Not cancelable, so back cannot close the alert; only OK does.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new JsAlertOkListener(this));

            builder.create();
            builder.show();
            // show() does not block, so the result is confirmed at once and the page's alert()
            // returns without waiting for OK.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);
            builder.setTitle(activity.webView.getTitle());
            // Cancelable, so a cancel without a button reaches JsConfirmDismissListener, which
            // cancels the result just as the key listener does for back.
            builder.setCancelable(true);
            builder.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, result));
            builder.setNegativeButton(android.R.string.cancel, new JsConfirmCancelListener(this, result));
            builder.setOnCancelListener(new JsConfirmDismissListener(this, result));
            builder.setOnKeyListener(new JsConfirmKeyListener(this, result));

            builder.create();
            builder.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            Log.d("onJsPrompt", "ddddddddononJsPrompt");

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);

            // The input starts with the page's default text when one is given, otherwise empty.
            final EditText input = new EditText(view.getContext());
            if (defaultValue != null) {
                input.setText(defaultValue);
            }
            builder.setView(input);
            // Not cancelable, so only the OK and Cancel buttons resolve the prompt result.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new JsPromptOkListener(this, input, result));
            builder.setNegativeButton(android.R.string.cancel, new JsPromptCancelListener(this, result));

            builder.create();
            builder.show();
            return true;
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
