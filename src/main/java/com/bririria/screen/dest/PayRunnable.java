/*
 * Runs one payment with PayTask for the mall screen and sends the returned result string to the
 * activity's handler as message what 1.
 */
package com.bririria.screen.dest;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable
{
    final ADT_Mall activity;
    private final String param;

    PayRunnable(ADT_Mall activity, String param) {
        this.activity = activity;
        this.param = param;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(param);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // Posting through the handler moves the result onto the handler's thread, where the toast
        // logic runs.
        activity.handler.sendMessage(msg);
    }
}
