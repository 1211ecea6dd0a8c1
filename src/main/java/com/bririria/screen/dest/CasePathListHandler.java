/*
 * Handles the server reply listing a case's image paths: it parses a JSON array of objects with a
 * "path" key, packs the paths two to a SessionInfo, and replaces the screen's items with the
 * result before refreshing fileAdapter. Success and failure both dismiss the loading dialog first.
 */
package com.bririria.screen.dest;

import android.util.Log;
import android.widget.Toast;

import com.android.screen.data.SessionInfo;
import com.android.screen.cache.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CasePathListHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ADT_Cases_Main_sub outer;

    CasePathListHandler(ADT_Cases_Main_sub activity) {
        super();
        this.outer = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          byte[] response) {
        LoadingDialog.getInstance().dismiss();
        String json = new String(response);


        try {
            JSONArray jsonArray = new JSONArray(json);

            // The list is cleared before parsing, so a JSONException, such as from an entry with
            // no "path" key, leaves items empty rather than holding the old rows, and the catch
            // still refreshes the adapter.
            this.outer.items.clear();
            List<SessionInfo> rows = new ArrayList<SessionInfo>();
            SessionInfo row = null;
            System.out.println("============="+jsonArray.length());
            Log.d("ADT", "jsonLenght:"+jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = (JSONObject) jsonArray
                        .opt(i);

                String path = entry.getString("path");
                // paths are paired: even index starts a new row, odd index fills its second slot
if(i%2 ==0) {
    row = new SessionInfo();
    row.setToken(path);
}else {
    row.setAccount(path);
}
                // At an odd index row is the same object added one step before, so it is not added
                // twice; for paths a, b and c the rows become {a, b} and {c}.
                if(!rows.contains(row) ) {
                    rows.add(row);
                }
            }
            this.outer.items.addAll(rows);
            this.outer.fileAdapter.notifyDataSetChanged();
            System.out.println("==json okkkk...=======");
        } catch (JSONException e) {
            this.outer.fileAdapter.notifyDataSetChanged();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode,  Header[] headers,
                          byte[] errorResponse,  Throwable e) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(this.outer, "保存失败", 2000).show();
    }
}
