package com.d.a.b.b;

import java.util.ArrayList;
import java.util.List;

/** The WeChat stand-in's API object, keeping the share requests the app hands to it. */
public class SentShares extends e {
    public final List<j> requests = new ArrayList<>();

    @Override
    public boolean a(j request) {
        requests.add(request);
        return super.a(request);
    }
}
