// Stands in for the WeChat share SDK's share request under its shortened name (not available here);
// it is a SendMessageToWX.Req so the one API object takes both.
package com.d.a.b.b;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class j extends SendMessageToWX.Req {
    /** Transaction. */
    public String a;
    /** Message. */
    public p b;
    /** Scene. */
    public int c;
}
