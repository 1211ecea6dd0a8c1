/*
 * A ViewFlipper that, before each flip, attaches a new FlipAnimationWatcher to its in and out
 * animations and starts that watcher's timeout, so that the end of the flip reaches MenuControl.
 * animationCount holds how many animations the coming flip is expected to run, for
 * FlipperAnimationListener to count down.
 */
package com.android.flipper;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.android.logging.LogUtil;

class FlipperView extends ViewFlipper {

    final AppContext owner;

    public FlipperView(AppContext owner, Context context) {
        super(context);
        this.owner = owner;
    }

    int animationCount = 0;

    private Animation.AnimationListener animationListener = new FlipperAnimationListener(this);

    @Override
    protected void onDetachedFromWindow() {
        // An exception from the superclass detach is swallowed, and auto-flipping is stopped in
        // its place.
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            stopFlipping();
        }
    }

    @Override
    public void showNext() {
        try {
            // With more than one child, one view leaves and another enters, giving two animations;
            // with a single child only one is counted.
            animationCount = getChildCount() > 1 ? 2 : 1;
            FlipAnimationWatcher watcher = new FlipAnimationWatcher();
            getInAnimation().setAnimationListener(watcher);
            getOutAnimation().setAnimationListener(watcher);
            watcher.setInAnimation(getInAnimation());
            watcher.setOutAnimation(getOutAnimation());
            watcher.scheduleTimeout();
        } catch (NullPointerException ex) {
            LogUtil.error("ActivityControlIF", ex.getMessage());
            animationCount = 0;
            MenuControl.getInstance().notifyWinChangeEnd();
        }

        super.showNext();
    }

    @Override
    public void showPrevious() {
        try {
            animationCount = getChildCount() > 1 ? 2 : 1;
            FlipAnimationWatcher watcher = new FlipAnimationWatcher();
            getInAnimation().setAnimationListener(watcher);
            getOutAnimation().setAnimationListener(watcher);
            watcher.scheduleTimeout();
        } catch (NullPointerException ex) {
            LogUtil.error("ActivityControlIF", ex.getMessage());
            animationCount = 0;
            MenuControl.getInstance().notifyWinChangeEnd();
        }

        super.showPrevious();
    }

}
