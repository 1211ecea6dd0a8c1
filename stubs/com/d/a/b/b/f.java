// Stands in for the WeChat share SDK's event handler under its shortened name (not available here).
package com.d.a.b.b;

public interface f {
    void a(a_2 request);

    void a(b_2 response);
}
