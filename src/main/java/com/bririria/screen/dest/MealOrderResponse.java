/*
 * Handles the HTTP reply to a meal order: both callbacks first dismiss the shared loading dialog,
 * and on success the JSON body is parsed and, if its result contains "success", trade_no is passed
 * to host.sendCardReq.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.screen.cache.LoadingDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

class MealOrderResponse extends AsyncHttpResponseHandler
{
	final ADT_Setting_Meal host;
	
	MealOrderResponse(ADT_Setting_Meal host)
	{
		super();
		this.host = host;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
	{
		LoadingDialog.getInstance().dismiss();
		String orderResponse = new String(responseBody);
		try
		{
			JSONObject json = new JSONObject(orderResponse);
			// A missing trade_no or result key throws JSONException here, so the method ends in
			// the catch with no card request.
			String tradeno = json.getString("trade_no");
			String result = json.getString("result");
			// contains is a substring test, so any result text that includes "success" passes.
			if (result != null && result.contains("success"))
			{
				if (tradeno != null)
				{
					host.sendCardReq(tradeno);
				}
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
		LoadingDialog.getInstance().dismiss();
		Toast.makeText(host, "", 3000).show();
	}
};
