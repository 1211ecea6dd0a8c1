/*
 * Handles the reply to saving a case. With a null caseId the user is sent back on both success and
 * failure; otherwise success reads "courseid" and "result" from a JSON object and, if result
 * contains "success", stores courseid in the screen's fileKey and reloads the file list.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.flipper.MenuControl;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CaseSaveHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ADT_Cases_Main_sub outer;
private final String caseId;
    CaseSaveHandler(ADT_Cases_Main_sub activity,  String caseId) {
        super();

        this.outer = activity;
        this.caseId = caseId;
    }

    @Override
    public void onSuccess(int statusCode,  Header[] headers,
                          byte[] response) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(this.outer, "保存成功", 2000).show();

        if(caseId == null) {
            MenuControl.getInstance().goBack();

        }else {
            String json = new String(response);

            try {
                JSONObject jobj = new JSONObject(json);
                   // getString throws JSONException when either key is missing, so such a reply
                   // skips the reload and only prints the stack trace, after the success toast has
                   // already been shown.
                   String courseid = jobj.getString("courseid");
                String result = jobj.getString("result");
                if(result != null && result.contains("success")) {
                this.outer.fileKey = courseid;
                    this.outer.loadFileList();
                }



            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode,  Header[] headers,
                          byte[] errorResponse,  Throwable e) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(this.outer, "保存失败", 2000).show();
        if(caseId == null) {
            MenuControl.getInstance().goBack();

        }
    }
}
