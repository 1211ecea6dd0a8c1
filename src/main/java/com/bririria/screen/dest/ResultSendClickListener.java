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
    /**
     * Used only to reach adapter.outer.findParamValue.
     */
    final AnnexListAdapter adapter;
    /**
     * The row's record; its type selects the branch and its name supplies the data.
     */
    private final MeasureRecord record;

    ResultSendClickListener(AnnexListAdapter adapter, MeasureRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    /**
     * Types 1, 2 and 3 each store data in the DataManager singleton, set the report type and
     * subtype to that number and replace the current screen with that type's detail screen; any
     * other type does nothing.
     */
    @Override
    public void onClick(View v)
    {
        String value = record.getName();
        if(record.getType() == 1)
        {
            // Type 1 caches the value found in the record name and sets the senddoctor flag before
            // the switch.
            DataManager.getInstance().putCached("gucose", adapter.outer.findParamValue(value, ""));
            DataManager.getInstance().putCached("senddoctor", "1");
            DataManager.getInstance().getReportInfo().setSubtype(1);
            DataManager.getInstance().getReportInfo().setType(1);

            MenuControl.getInstance().replaceWith(ADT_SugarMeasure_Detail.class);
        }
        else if(record.getType() == 2)
        {
            // Type 2 treats the name as encoded bytes: ByteCodec.toBytes converts it, and toText
            // over the full length becomes the report summary.
            byte[] content = ByteCodec.toBytes(value);
            DataManager.getInstance().getReportInfo().setSummary(ByteCodec.toText(content, content.length));
            DataManager.getInstance().getReportInfo().setSubtype(2);
            DataManager.getInstance().getReportInfo().setType(2);
            MenuControl.getInstance().replaceWith(ADT_ECG_Detail.class);
        }
        else if(record.getType() == 3) {
            // Type 3 caches three values found in the record name, plus the senddoctor flag,
            // before opening the blood pressure screen.
            String highPressure = adapter.outer.findParamValue(value, "");
            String lowPressure = adapter.outer.findParamValue(value, "");
            String pulse = adapter.outer.findParamValue(value, "");
            DataManager.getInstance().putCached("highpressure", highPressure);
            DataManager.getInstance().putCached("lowpressure", lowPressure);
            DataManager.getInstance().putCached("pulse", pulse);
            DataManager.getInstance().putCached("senddoctor", "1");
            DataManager.getInstance().getReportInfo().setSubtype(3);
            DataManager.getInstance().getReportInfo().setType(3);
            MenuControl.getInstance().replaceWith(ADT_BloodPressure_Detail.class);
        }
    };

}
