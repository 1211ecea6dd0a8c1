/*
 * Hands a freshly fetched bitmap to the callback on the handler's thread, posted by
 * ImageCache.loadBitmap after fetchBitmap returns; the bitmap may be null when the fetched data
 * did not decode.
 */
package com.android.screen.cache;

import android.graphics.Bitmap;

/**
 * 转换当前选中的索引和获得的Bitmap给调用者
 * 
 */
class BitmapDeliverRunnable implements Runnable {
	
  final ImageCache cache;
  private final ImageCallback callback;
  private final Integer position;
  private final Object tag;
  private final Bitmap bitmap;
  /**
   * <p>
   * 实例化一个转换器
   * </p>
   * 
   * @param callback
   *          回调
   * @param position
   *          选中索引
   * @param bitmap
   *          bitmap对象
   */
  BitmapDeliverRunnable(ImageCache cache, ImageCallback callback,
      Integer position, Object tag, Bitmap bitmap) {
	this.cache=cache;
    this.callback = callback;
    this.position = position;
    this.tag=tag;
    this.bitmap = bitmap;
  }
  public void run() {
	// Checked at run time: if loading was turned off after the fetch, the result is not delivered,
	// though a non-null bitmap has already gone into the soft map.
	if(cache.loadingEnabled){
		callback.onLoaded(position, tag, bitmap);
	}
  }
}
