/*
 * Each click uploads the detail screen's ecgData through its sendDataToServerHuge method.
 */
package com.bririria.screen.dest;

import android.view.View;

class EcgDetailUploadClickListener implements View.OnClickListener {
    final ADT_ECG_Detail outer;

    EcgDetailUploadClickListener(ADT_ECG_Detail activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
       outer.sendDataToServerHuge(outer.ecgData);
    }
}
