/*
 * Runs when a flip's timeout expires. If no animation end has arrived yet, it marks the watcher
 * finished, cancels and drops the animations it holds, and reports the end.
 */
package com.android.flipper;

class WatchdogTask implements Runnable {

    final FlipAnimationWatcher watcher;

    WatchdogTask(FlipAnimationWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        if (!watcher.finished) {
            // The flag is set before cancelling because a cancel can fire onAnimationEnd, which
            // then sees the flag and stays silent.
            watcher.finished = true;
            if (watcher.inAnimation != null) {
                watcher.inAnimation.cancel();
                watcher.inAnimation = null;
            }
            if (watcher.outAnimation != null) {
                watcher.outAnimation.cancel();
                watcher.outAnimation = null;
            }
            MenuControl.getInstance().notifyWinChangeEnd();
        }
    }
}
