/*
 * Implemented by a ScreenActivity to take over the back key.
 */
package com.android.screen.navigation;

public interface BackKeyListener {

    public void onBackKey();
}
