// Stands in for the WeChat share SDK's text object under its shortened name (not available here).
package com.d.a.b.b;

public class s {
    /** The text. */
    public String a;
}
