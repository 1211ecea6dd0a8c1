/*
 * Shows a loaded bitmap in the image screen's view; failures are ignored and leave the current
 * image in place.
 */
package com.bririria.screen.dest;

import android.graphics.Bitmap;

import com.android.screen.cache.ImageCallback;

class ImageLoadCallback implements ImageCallback{
	final ADT_Cases_Main_Sub_Browse_Image imageActivity;
	ImageLoadCallback(ADT_Cases_Main_Sub_Browse_Image imageActivity){
		this.imageActivity=imageActivity;
	}
	@Override
	public void onFailed(Integer index) {		
	}

	@Override
	public void onLoaded(Integer index, Object tag, Bitmap bitmap) {
		imageActivity.imageView.setImageBitmap(bitmap);

	}

}
