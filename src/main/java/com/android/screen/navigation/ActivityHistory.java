/*
 * Single shared tracker of the current and previous screen classes, each with its own Bundle.
 * navigateTo moves current to previous only when a different class arrives. saveInt writes into
 * the current screen's bundle; once the next screen is reached, consumeInt and consumeBoolean read
 * those values from previous and then delete them.
 */
package com.android.screen.navigation;

/**
 * A helper class to save Activity's history
 */
public class ActivityHistory {
    private static final ActivityHistory instance = new ActivityHistory();

    private ActivityRecord previous = ActivityRecord.root;
    private ActivityRecord current = ActivityRecord.root;

    private ActivityHistory() {}

    public static ActivityHistory getInstance() {
        return instance;
    }

    public int consumeInt(String key, int defaultValue) {
        int value = previous.bundle.getInt(key, defaultValue);

        // remove
        previous.bundle.remove(key);

        return value;
    }

    public void navigateTo(Class activityClass) {

        if (!current.activityClass.equals(activityClass)) {
            // a new one
            previous = current;
            current = ActivityRecord.of(activityClass);
        }
    }

    public boolean consumeBoolean(String key) {
        // A missing key yields false.
        boolean value = previous.bundle.getBoolean(key);

        // remove
        previous.bundle.remove(key);

        return value;
    }

    public void saveInt(String key, int value) {
        current.bundle.putInt(key, value);
    }
}
