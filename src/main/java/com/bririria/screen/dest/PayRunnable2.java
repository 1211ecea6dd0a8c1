/*
 * Runs a payment with the given order info through the payment SDK's PayTask. The result string is
 * handed to the owner's handler as message what 1, which PayResultHandler parses.
 */
package com.bririria.screen.dest;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable2 implements Runnable {
    final ADT_Setting_Certification owner;
    private final String payInfo;

    PayRunnable2(ADT_Setting_Certification certification, String info) {
        owner = certification;
        payInfo = info;
    }

    public void run() {
        PayTask alipay = new PayTask(owner);
        // pay() returns only after the payment flow finishes, so run() belongs on a background
        // thread, with the reply coming back through the handler.
        String result = alipay.pay(payInfo);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        owner.handler.sendMessage(msg);
    }
}
