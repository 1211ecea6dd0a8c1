// Stands in for the WeChat share SDK's API object (not available here).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Handles an intent from WeChat. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** Sends a share request. */
    boolean sendReq(BaseReq request);
}
