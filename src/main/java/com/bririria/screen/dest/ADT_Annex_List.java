/*
 * Attachment list screen: onInit inflates the layout, binds the list to an AnnexListAdapter, then
 * loadAttachments posts a listdevicedata request for the current doctor's id, with
 * AnnexListResponseHandler receiving the reply while a loading dialog shows. findParamValue pulls
 * one query parameter out of a URL-encoded string.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.data.MeasureRecord;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ADT_Annex_List extends ScreenActivity {

	private CommonTitleBar titleBar = null;

    ListView listView = null;

    AnnexListAdapter adapter = null;

    ArrayList<MeasureRecord> items = new ArrayList();;

    private boolean pendingLoad = false;

    private boolean hasError = false;

    /**
     * URL-decodes the whole string, lets QueryParamParser fill a map of names to String arrays,
     * and joins every value of the matching name, so values "a" and "b" give "ab". Returns "" when
     * the name is absent or decoding fails.
     */
    String findParamValue(String paramUrl, String paramName) {
        String paramValue = "";
        try {
            paramUrl = URLDecoder.decode(paramUrl, "UTF-8");
            Map map = new HashMap();
            QueryParamParser.parseQuery(map, paramUrl, "UTF-8");
            Iterator keyIter = map.keySet().iterator();
            while (keyIter.hasNext()) {
                String key = (String) keyIter.next();
                if (key.equals(paramName)) {
                    String[] values = (String[]) map.get(key);
                    if (values != null) {
                        String[] parts = values;
                        int count = parts.length;
                        for (int index = 0; index < count; index++) {
                            String value = parts[index];
                            paramValue = paramValue + value;
                        }
                        break;
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return paramValue;
    }

    private void loadAttachments() {
        DoctorInfo docInfo = DataManager.getInstance().getDoctorInfo();
        // With no doctor, or an empty doctor id, no request is sent and no dialog appears.
        if (docInfo != null && !TextUtils.isEmpty(docInfo.getId())) {
            RequestParams params = new RequestParams();
      			params.put("c", "listdevicedata");
            params.put("userid", docInfo.getId());
            AsyncHttpClient client = new AsyncHttpClient();
            client.post("https://www.health-app.example/kpzx/m/app/devicedata.php", params, new AnnexListResponseHandler(this));
            // Shown after the asynchronous post is issued; nothing in this class dismisses it.
            LoadingDialog.getInstance().show("数据获取中。。。");
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.adt_annex_list);
        titleBar = (CommonTitleBar) findViewById(R.id.adt_annex_list_bar);
        listView = (ListView) findViewById(R.id.adt_annex_list_annex);
        titleBar.setBarTitle("附件列表");
        adapter = new AnnexListAdapter(this, this);
        listView.setAdapter(adapter);
        // Loading starts on every onInit; the overridden resume and pause hooks only delegate to
        // the base class.
        loadAttachments();
    }

    @Override
    protected void onResumed() {
        super.onResumed();
    }

    @Override
    protected void onPaused() {
        super.onPaused();
    }

}
