// Stands in for the WeChat share SDK (not available here): the share request.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {
    public static class Req {
        public String transaction;
        public WXMediaMessage message;
    }
}
