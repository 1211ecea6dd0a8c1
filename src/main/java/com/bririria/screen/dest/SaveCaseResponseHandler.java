/*
 * Reacts to the save request: it always closes the loading dialog, then reports the outcome with a
 * toast.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.screen.data.DataManager;
import com.android.screen.cache.LoadingDialog;
import com.android.flipper.MenuControl;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class SaveCaseResponseHandler extends AsyncHttpResponseHandler{
	final SaveCaseClickListener parent;
	SaveCaseResponseHandler(SaveCaseClickListener parent){
		this.parent=parent;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		LoadingDialog.getInstance().dismiss();
		String json=new String(responseBody);
		// Only a body containing "success" counts as saved; any other successful body is reported
		// as no change.
		if(json==null||!json.contains("success")){
			Toast.makeText(parent.createActivity,"没有更改", 2000).show();	
		}else{
			Toast.makeText(parent.createActivity,"保存成功", 2000).show();			
			// Register users are sent to the create screen again; other roles go to the health
			// main screen.
			if(!DataManager.getInstance().getReportInfo().getRole().equals("register")){
				MenuControl.getInstance().navigateTo(ADT_Health_Main.class);
			}else{
				MenuControl.getInstance().navigateTo(ADT_Cases_Create.class);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		LoadingDialog.getInstance().dismiss();
		Toast.makeText(parent.createActivity,"保存失败", 2000).show();
	}

}
