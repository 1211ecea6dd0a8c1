package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

/**
 *  上传数据到后台
 * 
 * @ngname SugarMeasureUploadClick
 */
class SugarMeasureUploadClick implements View.OnClickListener
{
    final ADT_SugarMeasure_Detail host;

    SugarMeasureUploadClick(ADT_SugarMeasure_Detail adt_SugarMeasure_Detail)
    {
        super();
        host = adt_SugarMeasure_Detail;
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
