/*
 * Loads bitmaps by URL off the calling thread and posts results back through a Handler. loadAsync
 * starts one thread per request running LoadRunnable, which calls loadBitmap. loadBitmap checks a
 * soft-reference memory map first and otherwise calls fetchBitmap. fetchBitmap uses an MD5-named
 * file under the external storage /kp/ directory as a disk cache when storage is mounted, has free
 * space and is writable, and decodes straight from the network otherwise. Results and IOException
 * failures are wrapped in runnables posted to handler. The flag and range fields are shared with
 * LoadRunnable, which reads them to decide whether to wait or load.
 */
package com.android.screen.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

public class ImageCache {

	/**
	 * LoadRunnable waits on this monitor while loadingEnabled is false; waiting threads resume
	 * only after a notify on this object.
	 */
	Object lock = new Object();
	boolean loadingEnabled = true;
	boolean networkEnabled = true;
	/**
	 * Position window that LoadRunnable loads within, inclusive at both ends; with both bounds at
	 * 0, only position 0 passes.
	 */
	int rangeStart = 0;
	int rangeEnd = 0;
	/**
	 * For posting operations back to the main thread.
	 */
	final Handler handler = new Handler();

	/**
	 * Keys are URL strings and values are SoftReferences to Bitmaps, so the GC may clear entries
	 * under memory pressure; only non-null bitmaps are stored.
	 */
	private HashMap bitmapRefs = new HashMap();

	void loadBitmap(String url, Integer position, Object tag,
			ImageCallback callback) {
		// Since bitmaps are VERY large, we use a SoftReferene. This means that
		// every time we access bitmap we need to check we didn't lose it.
		boolean fetchNeeded = false;

		if (bitmapRefs.containsKey(url)) {
			SoftReference bitmapRef = (SoftReference) bitmapRefs.get(url);
			Bitmap bitmap = (Bitmap) bitmapRef.get();
			if (bitmap != null) {
				handler.post(new BitmapCallbackRunnable(this, callback,
						position, tag, bitmap));
			} else {
				fetchNeeded = true;
			}
		} else {
			fetchNeeded = true;
		}

		// A cleared reference and a missing key both lead here; a freshly fetched bitmap replaces
		// any stale entry for the URL.
		if (fetchNeeded) {
			Bitmap bitmap = null;
			try {
				bitmap = fetchBitmap(url);
				if (bitmap != null) {
					/**
					 * add to Cache
					 */
					bitmapRefs.put(url, new SoftReference(bitmap));
				}
				// Posted even when bitmap is null, so onLoaded must accept null when the
				// downloaded data did not decode.
				handler.post(new BitmapDeliverRunnable(this, callback,
						position, tag, bitmap));
			} catch (IOException e) {
				// Only IOException becomes onFailed; any other exception propagates to the caller
				// of loadBitmap.
				handler.post(new FailureCallbackRunnable(this, callback,
						position));
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writability is probed by making sure a marker file kp.txt exists under /kp/; once it exists,
	 * later calls return true at once without writing.
	 */
	@SuppressWarnings("static-access")
	public static boolean canWriteCache(){
		ensureDirectory(Environment.getExternalStorageDirectory() + "/kp/");
		String fileName=Environment.getExternalStorageDirectory() + "/kp/kp.txt";
		try {
			File file = new File(fileName);
			if (file.exists()) {
				return true;
			}
		} catch (Exception e) {
		}
		BufferedWriter writer=null;
		try {
			// Append mode keeps existing content; a failed open or write is only printed, and the
			// existence check afterwards decides the result.
			writer = new BufferedWriter ( 
	                new OutputStreamWriter ( 
	                    new FileOutputStream (fileName,true))); 
			writer.write("kp");
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			File file = new File(fileName);
			if (file.exists()) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	public static boolean ensureDirectory(String path) {
		File dir = new File(path);
		if (dir.exists())
			return true;
		// mkdir creates only the last path element, so the parent must exist; exists() is also
		// true when a plain file sits at the path.
		return dir.mkdir();
	}
	
	public static long availableCacheSize() {
		File path = Environment.getExternalStorageDirectory(); 
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Integer division down to megabytes: 4096-byte blocks times 262144 free blocks is
		// 1073741824 bytes, giving 1024; under 1 MB rounds to 0, which makes fetchBitmap skip the
		// disk cache.
		return blockSize * availableBlocks / 1024 / 1024;
	}

	/**
	 * 使用流拉取网络资源并转换为Bitmap
	 * 
	 * @param url
	 * @return 转好的Bitmap
	 * @throws IOException
	 */
	@SuppressWarnings({ "resource", "static-access" })
	public static Bitmap fetchBitmap(String url) throws IOException {
		Bitmap bitmap = null; 
		long cacheSize = availableCacheSize();
		boolean cacheWritable = canWriteCache();
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)
				&& cacheSize > 0 && cacheWritable) {
			ensureDirectory(Environment.getExternalStorageDirectory() + "/kp/");
			// The name is the 32-character hex MD5 of the URL, so each URL maps to exactly one
			// cache file.
			String fileName = Environment.getExternalStorageDirectory()
					+ "/kp/" + Md5Util.hashString(url);

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;

			// decodeFile returns null both when the file is absent and when it holds no decodable
			// image; either case leads to a fresh download that overwrites the file.
			bitmap = BitmapFactory.decodeFile(fileName);
			if (bitmap == null) {
				URL imageUrl = new URL(url);
				File cacheFile = new File(fileName);
				InputStream inputStream = (InputStream) imageUrl.getContent();
				DataInputStream dataInputStream = new DataInputStream(
						inputStream);
				// FileOutputStream truncates any existing file, and the response body is copied in
				// 1024-byte chunks before decoding.
				FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
				byte[] buffer = new byte[1024];
				int count = -1;
				while ((count = dataInputStream.read(buffer)) != -1) {
					fileOutputStream.write(buffer, 0, count);
				}
				dataInputStream.close();
				fileOutputStream.close();
				// The file that was just written is decoded once; content that is no image gives null.
				bitmap = BitmapFactory.decodeFile(fileName);
			}
		} else {
			// Without a usable disk cache, the image is decoded straight from the network stream
			// and nothing is written to disk.
			bitmap = BitmapFactory.decodeStream((InputStream) new URL(url)
					.getContent());
			Log.d("phol", "phol:url:" + url);
		}
		return bitmap;
	}

	public void loadAsync(Integer position, String url, Object tag,
			ImageCallback callback) {

		// Each call starts a new thread, so loadBitmap and fetchBitmap run off the calling thread.
		new Thread(new LoadRunnable(this, url, position, tag, callback))
				.start();
	}

}
