// Stands in for the WeChat share SDK (not available here): a request to or from WeChat.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
}
