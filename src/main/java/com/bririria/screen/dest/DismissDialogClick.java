/*
 * Positive-button listener that only dismisses the dialog it belongs to; the agreement dialog uses
 * it.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;

class DismissDialogClick implements DialogInterface.OnClickListener {
    final ContactAgreementClick outer;

    DismissDialogClick(ContactAgreementClick outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
