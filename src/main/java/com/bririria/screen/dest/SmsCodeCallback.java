package com.bririria.screen.dest;

import com.a.a.a.g;

import org.apache.http.Header;

class SmsCodeCallback extends g {
    final SmsCodeSendClick owner;

    SmsCodeCallback(SmsCodeSendClick sendClick) {
        this.owner = sendClick;
    }

    @Override
    public void a(int statusCode, Header[] header, byte[] data) {
    }

    @Override
    public void a(int statusCode, Header[] header, byte[] data, Throwable error) {
    }
}
