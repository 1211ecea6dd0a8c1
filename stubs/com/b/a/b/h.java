// Stands in for Universal Image Loader's ImageLoaderConfiguration under its shortened name; wraps UIL 1.9.5's.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
    final ImageLoaderConfiguration config;

    private h(ImageLoaderConfiguration config) {
        this.config = config;
    }

    /** UIL's default configuration. */
    public static h a(Context context) {
        return new h(ImageLoaderConfiguration.createDefault(context));
    }
}
