package com.bririria.screen.dest;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

/** The WeChat stand-in's API object, keeping the share requests the app hands to it. */
public class SentShares extends IWXAPI {
    public final List<SendMessageToWX.Req> requests = new ArrayList<>();

    @Override
    public boolean sendReq(BaseReq request) {
        requests.add((SendMessageToWX.Req) request);
        return super.sendReq(request);
    }
}
