// Stands in for the WeChat share SDK's media message under its shortened name (not available here).
package com.d.a.b.b;

public class p {
    /** Title. */
    public String b;
    /** Description. */
    public String c;
    /** Media object. */
    public s e;
}
