/*
 * Submit-button listener on the certification screen; each click calls the owner's
 * submitCertNumber and does no checks of its own.
 */
package com.bririria.screen.dest;

import android.view.View;

class CertificationSubmitClick implements View.OnClickListener {
    final ADT_Setting_Certification owner;

    CertificationSubmitClick(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void onClick(View v) {
        owner.submitCertNumber();
    }
}
