/*
 * Shows the user agreement in a dialog when its control on the register screen is clicked. The
 * text comes from the pholcontactText string resource, and the positive button closes the dialog
 * through DismissDialogClick.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.phol.app.R;

class ContactAgreementClick implements View.OnClickListener {

    final ADT_Register_Main owner;

    ContactAgreementClick(ADT_Register_Main activity) {
        owner = activity;
    }

    public void onClick(View v) {
        String agreement = owner.getString(R.string.pholcontactText);

        AlertDialog alert = new AlertDialog.Builder(owner).setTitle("医路通用户协议").setMessage(agreement).setPositiveButton("", new DismissDialogClick(this)).create();
        alert.show();
    }
}
