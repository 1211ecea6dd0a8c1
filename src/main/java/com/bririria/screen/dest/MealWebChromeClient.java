/*
 * Replaces the meal page's JavaScript alert, confirm and prompt boxes with native AlertDialogs.
 * Each method returns true to tell the WebView the dialog is handled. The page's JsResult or
 * JsPromptResult is handed to small listener classes that confirm or cancel it when the user
 * answers, but an alert is confirmed at once. Alert and confirm use the title of host.webView as
 * the dialog title.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

class MealWebChromeClient extends WebChromeClient
{
    final ADT_Setting_Meal host;

    MealWebChromeClient(ADT_Setting_Meal host)
    {
        super();
        this.host = host;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        /**
         * 自定义的window alert
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(message);
        builder.setTitle(host.webView.getTitle());
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new JsAlertOkListener2(this));
        builder.create();
        builder.show();
        // Confirming before OK is pressed lets the script run on immediately, so the dialog
        // remains only as a notice.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
    {
        /**
         * 自定义的window confirm
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(message);
        builder.setTitle(host.webView.getTitle());
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new JsConfirmOkListener2(this, result));
        builder.setNegativeButton(android.R.string.cancel, new JsConfirmCancelListener2(this, result));
        builder.setOnCancelListener(new JsConfirmDismissListener2(this, result));
        // With the dialog cancelable, Back is handled by the key listener and a tap outside by the
        // cancel listener, so leaving those ways also resolves the result.
        builder.setOnKeyListener(new JsConfirmKeyListener2(this, result));
        builder.create();
        builder.show();
        return true;
    }
    
    @Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
    	Log.d("onJsPrompt", "ddddddddononJsPrompt");
		 AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

	        builder.setMessage(message);

	        final EditText input = new EditText(view.getContext());

	        // A null default leaves the field empty; otherwise the page's default text is filled
	        // in.
	        if (defaultValue != null)
	        {
	        	input.setText(defaultValue);
	        }

	        builder.setView(input);
	        // Not cancelable, so the prompt ends only through OK or Cancel, and both of them
	        // resolve the result.
	        builder.setCancelable(false);
	        builder.setPositiveButton(android.R.string.ok, new JsPromptOkListener2(this, input, result));
	        builder.setNegativeButton(android.R.string.cancel, new JsPromptCancelListener2(this, result));
	        builder.create();
	        builder.show();
	        return true;
	}
    
    @Override
    public void onReceivedTitle(WebView view, String title)
    {
        super.onReceivedTitle(view, title);
    }
};
