/*
 * Loads one Typeface from the app's assets and shares it through an eagerly built singleton.
 */
package com.android.screen.cache;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.android.screen.AppViewManager;

public class FontManager {
	/**
	 * Built when the class initialises, so AppViewManager.getContext() must already return a
	 * usable context before getInstance is first called.
	 */
	private static FontManager INSTANCE = new FontManager();
	private Typeface typeface = null; 
	private FontManager(){
		AssetManager assets = AppViewManager.getContext().getResources().getAssets();
		typeface = Typeface.createFromAsset(assets, "fonts/stheitilight.ttf");
	}
	
	public static FontManager getInstance() {
		return INSTANCE;
	}
	
	public Typeface getTypeface() {
		return typeface;
	}
}
