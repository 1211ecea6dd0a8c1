/*
 * Click listener that asks the system for an image from external storage, using the sub screen's
 * typePhoto as the request code.
 */
package com.bririria.screen.dest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * Opens the gallery; the picked image comes back to onActivityResult under typePhoto (2).
 */
class PhotoClickListener implements OnClickListener {
	final ADT_Cases_Main_sub subActivity;

	PhotoClickListener(ADT_Cases_Main_sub subActivity) {
		this.subActivity = subActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			subActivity.startActivityForResult(intent, subActivity.typePhoto);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(subActivity, "打开相册失败", 2000).show();
		}
	}
}
