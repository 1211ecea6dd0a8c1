// Stands in for android-async-http's AsyncHttpResponseHandler under its shortened name; hands on to loopj 1.4.6.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class g extends AsyncHttpResponseHandler {
    /** Success. */
    public abstract void a(int statusCode, Header[] headers, byte[] body);

    /** Failure. */
    public abstract void a(int statusCode, Header[] headers, byte[] body, Throwable error);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        a(statusCode, headers, body);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        a(statusCode, headers, body, error);
    }
}
