// Stands in for the WeChat share SDK's API object (not available here): WeChat is not installed,
// so nothing is ever sent and each share answers failed to the handler the app registered.
package com.d.a.b.b;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class e {
    private f handler = null;

    e() {
    }

    public boolean isWXAppInstalled() {
        return false;
    }

    /** Registers the app id. */
    public boolean a(String appId) {
        return false;
    }

    /** Handles an intent from WeChat: keeps the handler that answers arrive at. */
    public boolean a(Intent intent, f handler) {
        this.handler = handler;
        return false;
    }

    /** Sends a share request. */
    public boolean a(j request) {
        return sendReq(request);
    }

    public boolean sendReq(SendMessageToWX.Req request) {
        if (handler != null) {
            b_2 response = new b_2();
            response.a = -5;
            handler.a(response);
        }
        return false;
    }
}
