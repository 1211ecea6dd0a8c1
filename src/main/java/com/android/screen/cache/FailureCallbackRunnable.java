/*
 * Reports an IOException from fetching to the callback on the handler's thread; unlike the two
 * delivery runnables, it calls onFailed without checking loadingEnabled.
 */
package com.android.screen.cache;

class FailureCallbackRunnable implements Runnable {
	final ImageCache cache;

	private final ImageCallback callback;

	private final Integer position;

	FailureCallbackRunnable(ImageCache cache, ImageCallback callback,
			Integer position) {
		this.cache = cache;
		this.callback = callback;
		this.position = position;
	}

	public void run() {
		callback.onFailed(position);
	}
}
