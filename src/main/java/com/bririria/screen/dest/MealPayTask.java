/*
 * Calls the blocking Alipay SDK pay() with the static ADT_Setting_Meal.orderInfo and posts the
 * returned string as message 1 to host.paymentHandler, which reports the outcome.
 */
package com.bririria.screen.dest;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 充值
 * @ngname MealPayTask
 *
 */
class MealPayTask implements Runnable
{
	final ADT_Setting_Meal host;
	
	MealPayTask(ADT_Setting_Meal adt_Setting_Meal)
	{
		super();
		host = adt_Setting_Meal;
	}
	

	@Override
	public void run()
	{
		// 构造PayTask 对象
		PayTask alipay = new PayTask(host);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(ADT_Setting_Meal.orderInfo);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		host.paymentHandler.sendMessage(msg);
	}
};
