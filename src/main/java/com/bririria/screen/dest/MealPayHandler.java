/*
 * Shows payment outcomes as toasts on the thread that created this handler. Message 1 carries the
 * raw result string from MealPayTask, which PayResult parses for its status code. Message 2 shows
 * its object after a fixed prefix, and other codes are ignored.
 */
package com.bririria.screen.dest;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.bririria.crypto.PayResult;

/**
 * 充值 
 * @ngname MealPayHandler
 *
 */
class MealPayHandler extends Handler
{
	final ADT_Setting_Meal host;
	
	MealPayHandler(ADT_Setting_Meal adt_Setting_Meal)
	{
		super();
		host = adt_Setting_Meal;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:
			{
				PayResult payResult = new PayResult((String) msg.obj);
				payResult.parse();
				// 判断resultStatus 为“9000”则代表支付成功
				String resultStatus = payResult.getResultStatus();
				// TextUtils.equals accepts null, so a null status matches neither code and falls
				// through to the final failure toast.
				if (TextUtils.equals(resultStatus, "9000"))
				{
					Toast.makeText(host, "", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000"))
					{
						Toast.makeText(host, "支付结果确认中", Toast.LENGTH_SHORT).show();

					}
					else
					{
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						Toast.makeText(host, "", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			case 2:
			{
				Toast.makeText(host, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
			default:
			break;
		}
	}
};
