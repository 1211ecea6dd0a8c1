// Stands in for the WeChat share SDK (not available here): a text to share.
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject {
    public String text;
}
