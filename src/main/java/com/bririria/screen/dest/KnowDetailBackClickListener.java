/*
 * Back-button handler of the knowledge detail screen that calls goBack on the MenuControl
 * singleton, whatever view was clicked.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class KnowDetailBackClickListener implements View.OnClickListener
{
    final ADT_Know_Detail activity;

    KnowDetailBackClickListener(ADT_Know_Detail activity) {this.activity = activity;}

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().goBack();
    }
}
