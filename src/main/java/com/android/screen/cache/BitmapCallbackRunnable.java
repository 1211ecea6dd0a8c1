/*
 * Carries a bitmap found in ImageCache's soft-reference map to the caller's callback; ImageCache
 * posts it to its handler, so onLoaded runs on that handler's thread.
 */
package com.android.screen.cache;

import android.graphics.Bitmap;

class BitmapCallbackRunnable implements Runnable {
	final ImageCache cache;

	private final ImageCallback callback;

	private final Integer position;

	private final Object tag;

	private final Bitmap bitmap;

	BitmapCallbackRunnable(ImageCache cache, ImageCallback callback,
			Integer position, Object tag, Bitmap bitmap) {
		this.cache = cache;
		this.callback = callback;
		this.position = position;
		this.tag = tag;
		this.bitmap = bitmap;
	}

	/**
	 * loadingEnabled is read when the handler runs this, not when it was posted, so turning
	 * loading off in between drops the result.
	 */
	public void run() {
		if (cache.loadingEnabled) {
			callback.onLoaded(position, tag, bitmap); // Only use result if
														// still loading
		}
	}
}
