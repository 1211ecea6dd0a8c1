// Stands in for the WeChat share SDK's request from WeChat under its shortened name (not available here).
package com.d.a.b.b;

public class a_2 {
}
