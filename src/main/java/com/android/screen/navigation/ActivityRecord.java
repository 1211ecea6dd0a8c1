/*
 * Pairs a screen class with its own new Bundle; root, keyed to Activity.class, is the starting
 * record, so ActivityHistory begins with non-null records.
 */
package com.android.screen.navigation;

import android.app.Activity;
import android.os.Bundle;

class ActivityRecord {
    static final ActivityRecord root = new ActivityRecord(Activity.class);

    final Class activityClass;
    final Bundle bundle;

    private ActivityRecord(Class cls) {
        this.activityClass = cls;
        this.bundle = new Bundle();
    }

    static ActivityRecord of(Class cls) {
        return new ActivityRecord(cls);
    }
}
