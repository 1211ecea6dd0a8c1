/*
 * Button listener that picks the 1200 certification package and opens the payment dialog for it.
 */
package com.bririria.screen.dest;

import android.view.View;

class Select1200Click implements View.OnClickListener {
    final ADT_Setting_Certification owner;

    Select1200Click(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void onClick(View v) {
        // amount is a static field, so the value is shared by every ADT_Setting_Certification
        // instance until the other package button changes it.
        ADT_Setting_Certification.amount = 1200.00;
        owner.packageIndex = 1;
        owner.showPayDialog(ADT_Setting_Certification.amount);
    }
}
