package com.android.screen.navigation;

import com.android.flipper.Trigger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A filter set for quick Trigger handling, message consuming
 *
 */
public final class MessageFilterRegistry {
    // Single instance
    private static final MessageFilterRegistry instance = new MessageFilterRegistry();

    // filters' set
    private final Set filters = new HashSet();

    private MessageFilterRegistry(){}

    public static MessageFilterRegistry getInstance() {
        return instance;
    }

    /**
     * Check whether the Trigger is handled by Filters inside
     */
    public boolean isHandledByAny(Trigger trigger) {
        // Filters are visited in HashSet order, so when several accept, which one answers first is
        // unspecified. With no filters the result is false.
        Iterator iterator = filters.iterator();
        while (iterator.hasNext()) {
            MessageFilter filter = (MessageFilter) iterator.next();
            if (filter.accept(trigger)) {
                return true;
            }
        }
        return false;
    }
}
