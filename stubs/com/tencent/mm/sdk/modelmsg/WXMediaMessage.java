// Stands in for the WeChat share SDK (not available here): a message to share.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public Object mediaObject;
    public String title;
    public String description;
}
