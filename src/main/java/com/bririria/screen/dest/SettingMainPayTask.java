/*
 * Performs one Alipay payment for the order string given at construction. The SDK's pay() blocks
 * until it finishes, then the result string is posted as message 1 to host.handler, so the outcome
 * is reported on the handler's thread.
 */
package com.bririria.screen.dest;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 充值
 * 
 * @ngname SettingMainPayTask
 */
class SettingMainPayTask implements Runnable
{
	final ADT_Setting_Main host;
	private final String mOrderInfo;
    SettingMainPayTask(ADT_Setting_Main adt_Setting_Main, String OrderInfo)
    { 
       super();
        host = adt_Setting_Main;
        mOrderInfo = OrderInfo;
    }

    public void run()
    {
    	
        // 构造PayTask 对象
        PayTask alipay = new PayTask(host);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(mOrderInfo);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        host.handler.sendMessage(msg);
    }
};
