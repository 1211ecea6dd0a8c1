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

/**
 * Fills the activity's items from a JSON array of objects with a "path" field, two paths per row.
 */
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

            // Old rows are cleared before parsing, so a parse error leaves the list empty.
            this.outer.items.clear();
            List<SessionInfo> itemsAll = new ArrayList<SessionInfo>();
            SessionInfo info = null;
            System.out.println("============="+jsonArray.length());
            Log.d("ADT", "jsonLenght:"+jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject pobj = (JSONObject) jsonArray
                        .opt(i);

                String sessionId = pobj.getString("path");
                // paths are paired: even index starts a new row, odd index fills its second slot
if(i%2 ==0) {
    info = new SessionInfo();
    info.setToken(sessionId);
}else {
    info.setAccount(sessionId);
}
                // Only the even-index path creates the row. The odd-index pass finds that same
                // object already present, so it is not added again. Example: paths a, b, c give
                // rows {a, b} and {c} with no account.
                if(!itemsAll.contains(info) ) {
                    itemsAll.add(info);
                }
            }
            // The adapter is notified once, after all rows are added.
            this.outer.items.addAll(itemsAll);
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
