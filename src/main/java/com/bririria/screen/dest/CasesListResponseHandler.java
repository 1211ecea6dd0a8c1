/*
 * Loads the course list of an ADT_Cases_Browse screen from an HTTP response holding a JSON array.
 * On success, it replaces browse.courses with one LoginInfo per array element and then sets a new
 * CasesListAdapter2 on browse.listView. On failure, it only dismisses the LoadingDialog and shows
 * a toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.LoginInfo;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CasesListResponseHandler extends AsyncHttpResponseHandler
{
    CasesListResponseHandler(ADT_Cases_Browse browse) {
        this.browse=browse;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        LoadingDialog.getInstance().dismiss();
        String s = "\u83B7\u53D6\u6570\u636E\u5931\u8D25\uFF01";
        Toast.makeText(browse, s, 3000).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        LoadingDialog.getInstance().dismiss();
        // The success toast is shown before parsing, so it appears even if parsing then fails.
        String s = "\u83B7\u53D6\u6570\u636E\u6210\u529F\uFF01";
        Toast.makeText(browse, s, 3000).show();
        String body = new String(responseBody);
        try {

            // The list is replaced before parsing. A JSON error partway through leaves courses
            // holding only the rows parsed so far, and the adapter is not set.
            browse.courses = new ArrayList();

            JSONArray jsonarray = new JSONArray(body);

            for (int i = 0; i < jsonarray.length(); i++) {

                JSONObject jsonobject = (JSONObject) jsonarray.opt(i);
                // LoginInfo fields carry the course data: id goes to nickname, course_date to
                // token, course_result to password and course_stat to account. getString throws on
                // a missing key, which ends the loop.
                LoginInfo data = new LoginInfo();
                data.setNickname(jsonobject.getString("id"));
                data.setToken(jsonobject.getString("course_date"));
                data.setPassword(jsonobject.getString("course_result"));
                data.setAccount(jsonobject.getString("course_stat"));
                browse.courses.add(data);
            }
            CasesListAdapter2 adapter = new CasesListAdapter2(browse, browse);
            browse.listView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    final ADT_Cases_Browse browse;
}
