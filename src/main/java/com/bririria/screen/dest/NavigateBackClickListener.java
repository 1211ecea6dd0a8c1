package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class NavigateBackClickListener implements View.OnClickListener{

    NavigateBackClickListener(ADT_Sugar_Measure aDT_Sugar_Measure) {
        outer=aDT_Sugar_Measure;
    }

    @Override
    public void onClick(View paramView)
    {
        // Goes back through MenuControl's history. The outer reference is kept but never read.
        MenuControl.getInstance().goBack();
    }


    final ADT_Sugar_Measure outer;


}
