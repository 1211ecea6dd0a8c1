/*
 * Reports the end of one view flip to MenuControl exactly once, either when an animation ends or
 * when a 550 ms timeout fires first. The watcher shares its finished flag and animation references
 * with WatchdogTask, which the timeout runs.
 */
package com.android.flipper;

import android.os.Handler;
import android.view.animation.Animation;

class FlipAnimationWatcher implements Animation.AnimationListener {

    private Handler handler = new Handler(AppContext.getContext().getMainLooper());
    boolean finished = false;
    Runnable timeoutTask = new WatchdogTask(this);
    Animation inAnimation;
    Animation outAnimation;

    public void scheduleTimeout() {
        handler.removeCallbacks(timeoutTask);
        // Removing first leaves at most one pending timeout per watcher, so calling this again
        // restarts the 550 ms window instead of adding a second one.
        handler.postDelayed(timeoutTask, 550);
    }

    public void setInAnimation(Animation animation) {
        inAnimation = animation;
    }

    public void setOutAnimation(Animation animation) {
        outAnimation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The watcher listens to both the in and the out animation, so only the first end
        // notifies; this also cancels the pending timeout.
        if (!finished) {
            finished = true;
            handler.removeCallbacks(timeoutTask);
            MenuControl.getInstance().notifyWinChangeEnd();
            inAnimation = null;
            outAnimation = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
