/*
 * Item listener for the payment-method choice dialog on the certification screen.
 */
package com.bririria.screen.dest;

import android.content.DialogInterface;

class DialogChoiceClick implements DialogInterface.OnClickListener {
    final ADT_Setting_Certification owner;

    DialogChoiceClick(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void onClick(DialogInterface dialog, int which) { // which 即选项
        // which is the zero-based index of the picked item. It is stored as payType before
        // createOrder is called, so the order is created after the choice is recorded.
        owner.payType = which;
        owner.createOrder();
    }
}
