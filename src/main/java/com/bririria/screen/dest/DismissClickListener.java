/*
 * Click listener that holds a SugarMeasureShareClick and an AlertDialog. A click only dismisses
 * that dialog and sends nothing.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    DismissClickListener(SugarMeasureShareClick outer,AlertDialog dialog) {
        this.dialog = dialog;
        this.outer=outer;
    }

    /**
     * 取消发送
     */
    public void onClick(View v) {
        dialog.dismiss();
    }

    private final AlertDialog dialog;
    final SugarMeasureShareClick outer;
}
