/*
 * Click listener for an ADT_Sugar_Measure screen that, on every click, calls goBack on the shared
 * MenuControl instance.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class NavigateBackClickListener implements View.OnClickListener{

    NavigateBackClickListener(ADT_Sugar_Measure outer) {
        this.outer=outer;
    }

    @Override
    public void onClick(View v)
    {
        MenuControl.getInstance().goBack();
    }


    final ADT_Sugar_Measure outer;


}
