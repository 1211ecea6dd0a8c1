// Stands in for android-async-http's AsyncHttpClient under its shortened name; hands on to loopj 1.4.6.
// The JVM property clinic.server=host:port sends all HTTP to that server (proxy) instead of the hosts named in the code.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

public class a_2 extends AsyncHttpClient {
    private final String server = System.getProperty("clinic.server");

    public a_2() {
        if (server != null) {
            String host = server.substring(0, server.lastIndexOf(':'));
            int port = Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
            setProxy(host, port);
            System.setProperty("http.proxyHost", host);
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
    }

    /** Posts params to url. */
    public void a(String url, u params, ResponseHandlerInterface handler) {
        // loopj refuses an address without a scheme before HttpClient sees it (so ClientPNames.DEFAULT_HOST
        // would never apply): an empty address goes to the server itself.
        if (server != null && url.isEmpty()) {
            url = "http://" + server + "/";
        }
        post(url, params, handler);
    }
}
