/*
 * Handles a save reply carrying a JSON "result" field: a value containing "success" toasts
 * success, makes sure DataManager holds a DoctorInfo and reloads the screen's file list, while any
 * other value toasts failure. A network failure also dismisses the dialog and toasts failure.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CaseSaveResultHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ADT_Cases_Main_sub outer;

    CaseSaveResultHandler(ADT_Cases_Main_sub activity) {
        super();
        this.outer = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          byte[] response) {
        LoadingDialog.getInstance().dismiss();
        String json = new String(response);

        try {
            JSONObject jobj = new JSONObject(json);
            String result = jobj.getString("result");
           if(result != null && result.contains("success")) {
                Toast.makeText(this.outer, "保存成功", 2000).show();
               // An empty DoctorInfo is created and stored when none exists, so later reads of
               // DataManager's doctor info find an object rather than null.
               DoctorInfo doctorInfo = DataManager.getInstance().getDoctorInfo();
               if (doctorInfo == null) {
                   doctorInfo = new DoctorInfo();
                   DataManager.getInstance().setDoctorInfo(doctorInfo);
               }
               this.outer.loadFileList();
            }  else {
               Toast.makeText(this.outer, " 保存失败", 2000).show();
           }

        } catch (JSONException e) {
            // A body that is not JSON or has no "result" key ends here with no toast; the user
            // sees only the loading dialog closing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode,  Header[] headers,
                          byte[] errorResponse,  Throwable e) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(this.outer, " 保存失败", 2000).show();
    }
}
