/*
 * Runs one image request on a background thread. It first blocks on the cache's lock while loading
 * is disabled. It then calls loadBitmap when loading and the network are enabled, and again when
 * the position lies in the cache's range.
 */
package com.android.screen.cache;

class LoadRunnable implements Runnable {
	final ImageCache cache;

	private final String url;

	private final Integer position;

	private final Object tag;

	private final ImageCallback callback;

	LoadRunnable(ImageCache cache, String url, Integer position, Object tag,
			ImageCallback callback) {
		this.cache = cache;
		this.url = url;
		this.position = position;
		this.tag = tag;
		this.callback = callback;
	}

	public void run() {
		if (!cache.loadingEnabled) {
			synchronized (cache.lock) { // Wait until enabled again
				try {
					// Waits only once; after a notify the flags are read again below, so a request
					// woken while loading is still off loads nothing.
					cache.lock.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		// When the network condition and the range condition both hold, loadBitmap runs twice; the
		// second call usually finds the bitmap in the soft map.
		if (cache.loadingEnabled && cache.networkEnabled) {
			try {
				cache.loadBitmap(url, position, tag, callback);
			} catch (Exception e) {
				// loadBitmap handles IOException itself, so only other exceptions reach these
				// handlers, where they are printed with a numeric marker.
				System.out.println("error:"+99998);
				e.printStackTrace();
			}
		}

		// Load only if the position lies within the current range
		if (cache.loadingEnabled && position <= cache.rangeEnd && position >= cache.rangeStart) {
			try {
				cache.loadBitmap(url, position, tag, callback);
			} catch (Exception e) {
				System.out.println("error:"+99999);
				e.printStackTrace();
			}
		}
	}
}
