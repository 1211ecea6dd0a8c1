package com.phol.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host configuration, the clinic server setting: with the JVM property clinic.server=host:port the
 * app's HTTP client posts through that server as an HTTP proxy (the host names in the code are never
 * looked up), a post whose address is empty goes to the server itself, and java.net fetches (images)
 * use the same proxy. Without it, posts go where the code says.
 */
@Implements(value = AsyncHttpClient.class, isInAndroidSdk = false)
public class ShadowAsyncHttpClient {

    @RealObject
    private AsyncHttpClient client;

    @Implementation
    protected RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
        String server = System.getProperty("clinic.server");
        if (server != null) {
            String host = server.substring(0, server.lastIndexOf(':'));
            int port = Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
            client.setProxy(host, port);
            System.setProperty("http.proxyHost", host);
            System.setProperty("http.proxyPort", String.valueOf(port));
            // loopj refuses an address without a scheme before HttpClient sees it
            if (url.isEmpty()) {
                url = "http://" + server + "/";
            }
        }
        return reflector(ClientReflector.class, client).post(url, params, handler);
    }

    @ForType(AsyncHttpClient.class)
    interface ClientReflector {
        @Direct
        RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler);
    }
}
