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
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setTitle(activity.webView.getTitle());
            b.setCancelable(false);
            b.setPositiveButton(android.R.string.ok, new JsAlertOkListener(this));

            b.create();
            b.show();
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setTitle(activity.webView.getTitle());
            b.setCancelable(true);
            b.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, result));
            b.setNegativeButton(android.R.string.cancel, new JsConfirmCancelListener(this, result));
            b.setOnCancelListener(new JsConfirmDismissListener(this, result));
            b.setOnKeyListener(new JsConfirmKeyListener(this, result));

            b.create();
            b.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            Log.d("onJsPrompt", "ddddddddononJsPrompt");

            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);

            final EditText input = new EditText(view.getContext());
            if (defaultValue != null) {
                input.setText(defaultValue);
            }
            b.setView(input);
            b.setCancelable(false);
            b.setPositiveButton(android.R.string.ok, new JsPromptOkListener(this, input, result));
            b.setNegativeButton(android.R.string.cancel, new JsPromptCancelListener(this, result));

            b.create();
            b.show();
            return true;
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
