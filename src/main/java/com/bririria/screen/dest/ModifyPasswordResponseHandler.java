/*
 * Handles the server reply to a password change: both outcomes first close the loading dialog
 * opened by ModifyPasswordClickListener, then show a toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class ModifyPasswordResponseHandler extends AsyncHttpResponseHandler
{
    final ModifyPasswordClickListener clickListener;
    ModifyPasswordResponseHandler(ModifyPasswordClickListener clickListener) {this.clickListener = clickListener;}

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        LoadingDialog.getInstance().dismiss();
        String content = new String(responseBody);
        // Success means only that the body contains "success" somewhere; any other body gets the
        // failure toast.
        if (content == null || content.contains("success") == false) {
            Toast.makeText(clickListener.activity, "", 2000).show();
            return;
        }

        Toast.makeText(clickListener.activity, "", 2000).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(clickListener.activity, "", 2000).show();
    }
}
