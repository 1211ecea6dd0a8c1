/*
 * Handles the chat detail screen's back button: each click asks the shared MenuControl to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class ChatDetailBackClickListener implements View.OnClickListener {
    final ADT_Chat_Detail outer;

    ChatDetailBackClickListener(ADT_Chat_Detail activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}
