/*
 * Click listener that holds the ShareDialogOpenListener and the AlertDialog it opened. A click
 * only dismisses that dialog, so nothing is shared.
 */
package com.bririria.screen.dest;

import android.app.AlertDialog;
import android.view.View;

class ShareDialogCancelListener implements View.OnClickListener {

    ShareDialogCancelListener(ShareDialogOpenListener outer,AlertDialog dialog) {
        this.dialog = dialog;
        this.outer=outer;
    }

    /**
     * 取消发送
     */
    public void onClick(View v) {
        dialog.dismiss();
    }

    final ShareDialogOpenListener outer;
    private final AlertDialog dialog;
}
