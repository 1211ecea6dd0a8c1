/*
 * Back-button handler of the change-password screen that calls goBack on the MenuControl
 * singleton, whatever view was clicked.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class ModifyPasswordBackListener implements View.OnClickListener
{
    final ADT_Modify_Password activity;

    ModifyPasswordBackListener(ADT_Modify_Password activity) {this.activity = activity;}

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().goBack();
    }
}
