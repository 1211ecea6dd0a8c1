/*
 * Reply handler for the annex list request. Either outcome first dismisses the shared loading
 * dialog. A failure shows a toast, while a success rebuilds the list's items from the reply and
 * refreshes the adapter.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.MeasureRecord;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the annex list from a JSON array of sent readings: typeid, hexdata (the reading),
 * userid and cedate.
 */
class AnnexListResponseHandler extends AsyncHttpResponseHandler
{
    final ADT_Annex_List annex;

    AnnexListResponseHandler(ADT_Annex_List annex) {
        this.annex = annex;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(annex, "获取数据失败！", 3000).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        LoadingDialog.getInstance().dismiss();
        // The list is cleared before parsing, so a parse error leaves only the records read before
        // it. For example, if the second of three objects lacks cedate, the list holds just the
        // first.
        annex.items.clear();
        try {
            // The bytes are decoded with the platform default charset.
            JSONArray jsonarray = new JSONArray(new String(responseBody));
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject json = jsonarray.getJSONObject(i);
                MeasureRecord record = new MeasureRecord();
                record.setType(json.getInt("typeid"));
                record.setName(json.getString("hexdata"));
                record.setSummary(json.getString("userid"));
                record.setUnit(json.getString("cedate"));
                annex.items.add(record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call is outside the try, so the adapter refreshes even after a parse error.
        annex.adapter.notifyDataSetChanged();
    }
}
