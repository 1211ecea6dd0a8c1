// Stands in for the WeChat share SDK's API object (not available here): WeChat is not installed,
// nothing is ever sent and no event arrives.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class IWXAPI {
    public boolean registerApp(String appId) {
        return false;
    }

    /** Handles an intent from WeChat. */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return false;
    }

    /** Sends a share request. */
    public boolean sendReq(BaseReq request) {
        return false;
    }
}
