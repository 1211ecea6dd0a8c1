package com.bririria.screen.dest;

import android.content.DialogInterface;

class DismissDialogClick implements DialogInterface.OnClickListener {
    final ContactAgreementClick screen;

    DismissDialogClick(ContactAgreementClick contactAgreement) {
        screen = contactAgreement;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
