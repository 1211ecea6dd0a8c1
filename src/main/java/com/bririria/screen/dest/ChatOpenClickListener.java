package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class ChatOpenClickListener implements View.OnClickListener {

    ChatOpenClickListener(ADT_Cases_Browse aDT_Cases_Browse) {
        browse=aDT_Cases_Browse;
    }

    @Override
    public void onClick(View v) {
        MenuControl ca = MenuControl.getInstance();
        // Opens the chat screen. browse is kept but never read.
        ca.navigateTo(ADT_Chat_Main.class);
    }
    final ADT_Cases_Browse browse;
}
