/*
 * Button listener that picks the 700 certification package and opens the payment dialog for it.
 */
package com.bririria.screen.dest;

import android.view.View;

class Select700Click implements View.OnClickListener {
    final ADT_Setting_Certification owner;

    Select700Click(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void onClick(View v) {
        ADT_Setting_Certification.amount = 700.00;
        // Package index 0 goes with the 700 amount; Select1200Click uses index 1 with 1200.
        owner.packageIndex = 0;
        owner.showPayDialog(ADT_Setting_Certification.amount);
    }
}
