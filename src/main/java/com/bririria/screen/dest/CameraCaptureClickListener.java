/*
 * Starts the system camera for a photo when external storage is mounted, otherwise shows a toast
 * asking for an SD card.
 */
package com.bririria.screen.dest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class CameraCaptureClickListener implements OnClickListener{
	final ADT_Cases_Main_sub subActivity;
	CameraCaptureClickListener(ADT_Cases_Main_sub subActivity){
		this.subActivity=subActivity;
		
	}
	
	@Override
	public void onClick(View v) {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(subActivity,
					"请插入SD卡.", 3000).show();
		} else {
			try {
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE, null);
				intent.putExtra("webview", 123456);
				// The result returns to the sub screen under the request code typeCamera, which
				// identifies it as a camera capture.
				subActivity.startActivityForResult(intent, subActivity.typeCamera);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				Toast.makeText(subActivity,
						"打开摄像头失败", 2000)
						.show();
			}
		}

	}

}
