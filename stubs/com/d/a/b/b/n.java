// Stands in for the WeChat share SDK's API factory under its shortened name (not available here).
package com.d.a.b.b;

import android.content.Context;

public class n {
    public static e a(Context context, String appId, boolean check) {
        return new e();
    }
}
