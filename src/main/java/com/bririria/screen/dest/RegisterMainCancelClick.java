/*
 * Cancel-button listener for the register screen; each click asks the shared MenuControl singleton
 * to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class RegisterMainCancelClick implements View.OnClickListener {
    final ADT_Register_Main owner;

    RegisterMainCancelClick(ADT_Register_Main main) {
        owner = main;
    }

    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}
