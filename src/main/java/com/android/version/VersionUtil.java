/*
 * Reads the app's version name from the package manager, using the current activity's package, and
 * returns "0.0.0" when the package is not found.
 */
package com.android.version;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.android.screen.AppViewManager;

/**
 * Version Utility
 * 
 * 
 */
public class VersionUtil {
	/**
	 * Get version name
	 * 
	 * @return version name
	 */
	public static String getVersionName(){
		String versionName = "0.0.0";
		try {
			// Only NameNotFoundException is caught, so any other exception from this lookup
			// reaches the caller.
			ComponentName name = AppViewManager.getActivity().getComponentName();
			versionName = AppViewManager.getActivity().getPackageManager().getPackageInfo(name.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Ignore
		}
		return versionName;
	}
}
