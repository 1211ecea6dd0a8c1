package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;
import com.android.screen.data.MeasureRecord;
import com.bririria.ble.ByteCodec;

/**
 * Opens the detail screen that matches the type of the selected record.
 */
class ResultSendClickListener implements View.OnClickListener
{
    final AnnexListAdapter adapter;
    private final MeasureRecord record;

    ResultSendClickListener(AnnexListAdapter adapter, MeasureRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v)
    {
        String value = record.getName();
        if(record.getType() == 1)
        {
            String sugar = adapter.outer.findParamValue(value, "");
            DataManager.getInstance().putCached("gucose", sugar);
            DataManager.getInstance().putCached("senddoctor", "1");
            DataManager.getInstance().getReportInfo().setSubtype(1);
            DataManager.getInstance().getReportInfo().setType(1);

            MenuControl.getInstance().replaceWith(ADT_SugarMeasure_Detail.class);
        }
        else if(record.getType() == 2)
        {
            byte[] content = ByteCodec.toBytes(value);
            String desc = ByteCodec.toText(content, content.length);
            DataManager.getInstance().getReportInfo().setSummary(desc);
            DataManager.getInstance().getReportInfo().setSubtype(2);
            DataManager.getInstance().getReportInfo().setType(2);
            MenuControl.getInstance().replaceWith(ADT_ECG_Detail.class);
        }
        else if(record.getType() == 3) {
            String highpessure = adapter.outer.findParamValue(value, "");
            String lowpessure = adapter.outer.findParamValue(value, "");
            String pluse = adapter.outer.findParamValue(value, "");
            DataManager.getInstance().putCached("highpressure", highpessure);
            DataManager.getInstance().putCached("lowpressure", lowpessure);
            DataManager.getInstance().putCached("pulse", pluse);
            DataManager.getInstance().putCached("senddoctor", "1");
            DataManager.getInstance().getReportInfo().setSubtype(3);
            DataManager.getInstance().getReportInfo().setType(3);
            MenuControl.getInstance().replaceWith(ADT_BloodPressure_Detail.class);
        }
    };

}
