// Stands in for android-async-http's RequestParams under its shortened name; hands on to loopj 1.4.6.
package com.a.a.a;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class u extends RequestParams {
    public void a(String key, String value) {
        put(key, value);
    }

    public void a(String key, int value) {
        put(key, value);
    }

    /** Editable and TextView text. */
    public void a(String key, CharSequence value) {
        put(key, value == null ? null : value.toString());
    }

    public void a(String key, File file) throws FileNotFoundException {
        put(key, file);
    }
}
