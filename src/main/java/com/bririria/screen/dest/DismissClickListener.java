package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancel button of the sugar share dialog. It closes the dialog without sending anything.
 */
class DismissClickListener implements View.OnClickListener {

    DismissClickListener(SugarMeasureShareClick oUter,AlertDialog diloag) {
        this.dialog = diloag;
        outer=oUter;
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
