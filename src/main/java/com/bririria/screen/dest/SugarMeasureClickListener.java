/*
 * Click listener that hands every click on its view to reconnect() on the ADT_Sugar_Measure screen
 * it was built with.
 */
package com.bririria.screen.dest;

import android.view.View;

class SugarMeasureClickListener implements View.OnClickListener {

    SugarMeasureClickListener(ADT_Sugar_Measure outer) {
        this.outer = outer;
    }

    public void onClick(View v)
    {
        outer.reconnect();
        return;
    }
    final ADT_Sugar_Measure outer;
}
