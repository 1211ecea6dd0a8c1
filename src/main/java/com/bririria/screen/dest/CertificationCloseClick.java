/*
 * Close-button listener for the certification screen; each click asks the shared MenuControl
 * singleton to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class CertificationCloseClick implements View.OnClickListener {
    final ADT_Setting_Certification owner;

    CertificationCloseClick(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}
