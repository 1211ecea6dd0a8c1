package com.android.flipper;

/**
 * A screen managed by MenuControl, in the order MenuControl calls it.
 */
public interface Menu
{
	void onScreenInfoSet();

	void onInitialize();

	void prepare();

	void beginTransition();

	void endTransition();

	void onShow();

	void exit();

	void onMenuStart();

	void onMenuStop();

	void onMenuDestroy();
}
