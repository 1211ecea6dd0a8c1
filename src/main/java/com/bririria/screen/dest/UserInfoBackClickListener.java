/*
 * Click listener for an ADT_User_Info screen that, on every click, calls goBack on the shared
 * MenuControl instance.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class UserInfoBackClickListener implements View.OnClickListener{

    UserInfoBackClickListener(ADT_User_Info outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }

    final ADT_User_Info outer;
}
