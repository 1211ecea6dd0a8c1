// Stands in for the WeChat share SDK's API object (not available here): WeChat is not installed,
// nothing is ever sent and no event arrives.
package com.d.a.b.b;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class e {
    e() {
    }

    /** Registers the app id. */
    public boolean a(String appId) {
        return false;
    }

    /** Handles an intent from WeChat. */
    public boolean a(Intent intent, f handler) {
        return false;
    }

    /** Sends a share request. */
    public boolean a(j request) {
        return sendReq(request);
    }

    public boolean sendReq(SendMessageToWX.Req request) {
        return false;
    }
}
