package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

import com.phol.app.R;

class ContactAgreementClick implements View.OnClickListener {

    final ADT_Register_Main owner;

    ContactAgreementClick(ADT_Register_Main main) {
        owner = main;
    }

    public void onClick(View v) {
        String writeString = owner.getString(R.string.pholcontactText);

        AlertDialog alert = new AlertDialog.Builder(owner).setTitle("医路通用户协议").setMessage(writeString).setPositiveButton("", new DismissDialogClick(this)).create();
        alert.show();
    }
}
