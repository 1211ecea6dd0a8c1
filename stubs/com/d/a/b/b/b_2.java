// Stands in for the WeChat share SDK's response from WeChat under its shortened name (not available here).
package com.d.a.b.b;

public class b_2 {
    /** Error code. */
    public int a;
}
