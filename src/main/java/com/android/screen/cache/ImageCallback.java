package com.android.screen.cache;

import android.graphics.Bitmap;

/**
 * 回调接口类
 * 
 */
public interface ImageCallback {
	
	/**
	 * Posted through the handler when fetching threw an IOException.
	 */
	public void onFailed(Integer position);
  /**
   * <p>返回加载好的bitmap给调用者</p>
   * 
   * @param position 已被选中
   * @param bitmap Bitmap对象
   */
	public void onLoaded(Integer position,Object tag, Bitmap bitmap);
	  
}
