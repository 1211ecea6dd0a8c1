/*
 * Handles the version-check reply for the setting main screen. It parses the JSON body and stores
 * its info text in the static versionText. The static newVersionText view is set to an empty
 * string when status is success, and to the constructor's errorText otherwise. A failed request
 * changes nothing.
 */
package com.bririria.screen.dest;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 *  检查新版本的响应
 */
class SettingMainInfoResponse extends AsyncHttpResponseHandler
{
    final ADT_Setting_Main host;
    private final String errorText;

    SettingMainInfoResponse(ADT_Setting_Main host, String errorText)
    {
        super();
        this.host = host;
        this.errorText = errorText;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
    	String body = new String(responseBody);
    	 try
         {
             JSONObject jsonObject = new JSONObject(body);

             String result = jsonObject.getString("status");
             // The newver value is read only as a check: if the key is missing, getString throws
             // and the method stops before versionText or the label change.
             jsonObject.getString("newver");
             ADT_Setting_Main.versionText = jsonObject.getString("info");

             if (result.equals("success"))
             {
            	 ADT_Setting_Main.newVersionText.setText("");

             }
             else
             {

            	 ADT_Setting_Main.newVersionText.setText(errorText);
             }

         }
         catch (JSONException e)
         {
             e.printStackTrace();
         }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e)
    {

    }
};
