/*
 * Counts down the flipper's expected animations as each one ends, and tells MenuControl the window
 * change is over once none remain.
 */
package com.android.flipper;

import android.os.Handler;
import android.view.animation.Animation;

import com.android.logging.LogUtil;

class FlipperAnimationListener implements Animation.AnimationListener {

    private Handler handler;
    final FlipperView flipper;

    FlipperAnimationListener(FlipperView flipper) {
        this.flipper = flipper;
        handler = new Handler(flipper.getContext().getMainLooper());
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogUtil.warn("ActivityControlIF", "WLViewManager: ViewFlipper Animation Listener:" + animation + " End");
        flipper.animationCount --;
        // Testing with <= rather than == means that a count already at zero, or pushed below it by
        // extra end callbacks, still sends the notification.
        if (flipper.animationCount <= 0) {
            MenuControl.getInstance().notifyWinChangeEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
