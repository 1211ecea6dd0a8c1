/*
 * Handles the server reply to the login request posted by LoginClickListener. On success it parses
 * the body into a DoctorInfo, stores it as the current doctor in the DataManager singleton and
 * switches to one of two main screens by the doctor's tag; a rejected reply or network failure
 * only closes the loading dialog and shows a toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;

import org.apache.http.Header;

class LoginResponseHandler extends AsyncHttpResponseHandler {
    final LoginClickListener loginListener;

    LoginResponseHandler(LoginClickListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The loading dialog is closed first so it goes away on every outcome, including a
        // rejected login.
        loginListener.activity.dismissLoadingDialog();
        String content = new String(responseBody);
        DoctorInfo info = DataManager.getInstance().parseDoctorInfo(content);
        // A null parse result or a rejected id returns before any shared state is changed.
        if (info == null || "".equals(info.getId())) {
            Toast.makeText(loginListener.activity, "", Toast.LENGTH_SHORT).show();
            return;
        }

        //handle cached user info
        DataManager.getInstance().setDoctorInfo(info);
        DataManager.getInstance().getReportInfo().setRole("");

        // The tag comparison picks which main screen MenuControl switches to: ADT_Doctor_Main on a
        // match, ADT_Health_Main otherwise.
        if (info.getTag().equals("")) {
            Toast.makeText(loginListener.activity, "", 2000).show();
            MenuControl.getInstance().resetTo(ADT_Doctor_Main.class);
        } else {
            Toast.makeText(loginListener.activity, "", 2000).show();
            MenuControl.getInstance().resetTo(ADT_Health_Main.class);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginListener.activity.dismissLoadingDialog();
        Toast.makeText(loginListener.activity, "", 2000).show();
    }
}
