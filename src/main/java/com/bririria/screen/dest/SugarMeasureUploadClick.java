/*
 * Upload button on the blood sugar detail screen: while the static doctorSent flag is 0 it passes
 * the static glucoseValue to host.update, otherwise it shows a repeat-upload toast.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

/**
 *  上传数据到后台
 */
class SugarMeasureUploadClick implements View.OnClickListener
{
    final ADT_SugarMeasure_Detail host;

    SugarMeasureUploadClick(ADT_SugarMeasure_Detail host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        if (ADT_SugarMeasure_Detail.doctorSent == 0)
        {
            host.update(ADT_SugarMeasure_Detail.glucoseValue);
        }
        else
        {
            Toast.makeText(host, "数据不能重复上传", 2000).show();
        }
    }
};
