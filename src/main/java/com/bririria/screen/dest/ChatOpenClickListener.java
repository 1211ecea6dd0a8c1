/*
 * Click listener that, on every click, asks the shared MenuControl instance to navigate to the
 * ADT_Chat_Main screen.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class ChatOpenClickListener implements View.OnClickListener {

    ChatOpenClickListener(ADT_Cases_Browse activity) {
        browse=activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Chat_Main.class);
    }
    final ADT_Cases_Browse browse;
}
