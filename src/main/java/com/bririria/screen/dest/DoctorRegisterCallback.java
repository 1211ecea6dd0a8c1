/*
 * Handles the reply to a doctor-registration post. A body that contains "success" shows a toast
 * and navigates to ADT_Cases_Create. Any other body, and any transport failure, shows a toast
 * only.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.flipper.MenuControl;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class DoctorRegisterCallback extends AsyncHttpResponseHandler {
    final DoctorRegisterClick owner;

    DoctorRegisterCallback(DoctorRegisterClick click) {
        this.owner = click;
    }

    @Override
    public void onSuccess(int statusCode, Header[] header, byte[] data) {
        LoadingDialog.getInstance().dismiss();
        String response = new String(data);
        // response cannot be null here, because it is built with new String; only the substring
        // test decides the branch.
        if (response != null && response.contains("success")) {
            // owner.owner is the registration activity that created the click listener, and it
            // serves as the toast's Context.
            Toast.makeText(owner.owner, "", 2000).show();
            MenuControl.getInstance().navigateTo(ADT_Cases_Create.class);
        } else {
            Toast.makeText(owner.owner, "", 2000).show();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] header, byte[] data, Throwable error) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(owner.owner, "", 2000).show();
    }
}
