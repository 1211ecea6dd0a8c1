package com.bririria.screen.dest;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.List;

/** The WeChat stand-in's API object, keeping the share requests the app hands to it. */
public class SentShares implements IWXAPI {
    public final List<SendMessageToWX.Req> requests = new ArrayList<>();

    @Override
    public boolean registerApp(String appId) {
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return false;
    }

    @Override
    public boolean sendReq(BaseReq request) {
        requests.add((SendMessageToWX.Req) request);
        return false;
    }
}
