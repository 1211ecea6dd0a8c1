// Stands in for Universal Image Loader's ImageLoader under its shortened name; hands on to UIL 1.9.5's singleton.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    /** Initialises UIL's own ImageLoader, which the app's adapters use directly. */
    public void a(h config) {
        ImageLoader.getInstance().init(config.config);
    }
}
