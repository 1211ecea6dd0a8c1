/*
 * Back-button handler of the mall screen that calls goBack on the MenuControl singleton, whatever
 * view was clicked.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class MallBackClickListener implements View.OnClickListener
{
    final ADT_Mall activity;

    MallBackClickListener(ADT_Mall activity) {this.activity = activity;}

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().goBack();
    }
}
