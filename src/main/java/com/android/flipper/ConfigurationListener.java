package com.android.flipper;

import android.content.res.Configuration;

/**
 * 
 * Interface to receive the event on configuration change.
 *
 */
public interface ConfigurationListener
{
	/**
	 * Informs when the configuration is changed
	 * @param newConfiguration
	 */
	void onConfigurationChanged(Configuration newConfiguration);
}
