/*
 * Handles the sign-up reply. A "result" containing "success" stores the returned userid in the
 * shared DataManager's doctor info, sets the report role to "register" and navigates to case
 * creation. "havereg" shows a phone-already-registered toast. Anything else shows a generic toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.flipper.MenuControl;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseCallback extends AsyncHttpResponseHandler {
    final RegisterSubmitClick owner;

    RegisterResponseCallback(RegisterSubmitClick click) {
        this.owner = click;
    }

    @Override
    public void onSuccess(int statusCode, Header[] header, byte[] data) {
        LoadingDialog.getInstance().dismiss();
        String response = new String(data);
        JSONObject myJsonObject = null;
        // Both values start empty, so a parse failure reaches the final else and no null is
        // dereferenced.
        String userid = "";
        String result = "";
        try {
            myJsonObject = new JSONObject(response);
            // optString gives "" when userid is missing, so a successful reply without an id
            // stores an empty id.
            userid = myJsonObject.optString("userid");
            result = myJsonObject.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!result.equals("") && result.contains("success")) {
            Toast.makeText(owner.owner, "", 2000).show();
            // Doctor info is created when it is absent, so the setId call below always has an
            // object to update.
            if(DataManager.getInstance().getDoctorInfo() == null)
                DataManager.getInstance().setDoctorInfo(new DoctorInfo());
            DataManager.getInstance().getDoctorInfo().setId(userid);
            DataManager.getInstance().getReportInfo().setRole("register");
            MenuControl.getInstance().navigateTo(ADT_Cases_Create.class);
        }else if(result.equals("havereg")){
            Toast.makeText(owner.owner, "此手机号码已经注册", 4000).show();
        } else {
            Toast.makeText(owner.owner, "", 2000).show();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] header, byte[] data, Throwable error) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(owner.owner, "", 2000).show();
    }
}
