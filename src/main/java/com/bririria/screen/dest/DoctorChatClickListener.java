/*
 * Opens the chat screen from the doctor screen: each click asks the shared MenuControl to navigate
 * to ADT_Chat_Main.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class DoctorChatClickListener implements View.OnClickListener {
    final ADT_Doctor_Main outer;

    DoctorChatClickListener(ADT_Doctor_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Chat_Main.class);
    }
}
