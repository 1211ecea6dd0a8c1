/*
 * Upload button on the blood pressure detail screen: while the static sentToDoctor flag is 0 it
 * passes the static shareContent to host.uploadData, otherwise it shows a repeat-upload toast.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

/**
 * 上传数据到后台
 */
class BloodPressureUploadClick implements View.OnClickListener
{
    final ADT_BloodPressure_Detail host;

    BloodPressureUploadClick(ADT_BloodPressure_Detail activity)
    {
        super();
        host = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (ADT_BloodPressure_Detail.sentToDoctor == 0)
        {
            host.uploadData(ADT_BloodPressure_Detail.shareContent);
        }
        else
        {
            Toast.makeText(host, "数据不能重复上传", 2000).show();
        }
    }
};
