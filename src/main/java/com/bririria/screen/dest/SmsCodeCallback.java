/*
 * Response handler for the SMS code post. Both callbacks are empty, so success and failure replies
 * are ignored and the user sees nothing.
 */
package com.bririria.screen.dest;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class SmsCodeCallback extends AsyncHttpResponseHandler {
    final SmsCodeSendClick owner;

    SmsCodeCallback(SmsCodeSendClick sendClick) {
        this.owner = sendClick;
    }

    @Override
    public void onSuccess(int statusCode, Header[] header, byte[] data) {
    }

    @Override
    public void onFailure(int statusCode, Header[] header, byte[] data, Throwable error) {
    }
}
