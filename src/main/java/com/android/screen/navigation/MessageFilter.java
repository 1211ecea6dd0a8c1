package com.android.screen.navigation;

import com.android.flipper.Trigger;

/**
 * Filter that tells whether it accepts a Trigger
 */
public interface MessageFilter {

    /**
     * Returning true makes isHandledByAny stop and report the trigger as handled.
     */
    public boolean accept(Trigger trigger);
}
