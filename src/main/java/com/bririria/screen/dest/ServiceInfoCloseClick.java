/*
 * Close-button listener for the service info screen; each click asks the shared MenuControl
 * singleton to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class ServiceInfoCloseClick implements View.OnClickListener {
    final ADT_Service_Info owner;

    ServiceInfoCloseClick(ADT_Service_Info info) {
        owner = info;
    }

    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}
