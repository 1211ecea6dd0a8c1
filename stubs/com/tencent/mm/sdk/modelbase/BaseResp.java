// Stands in for the WeChat share SDK (not available here): a response from WeChat.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
