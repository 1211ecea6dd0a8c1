/*
 * Static helpers for the payment pages. build assembles and signs the order string, showBankResult
 * toasts the pay_result extra, and queryValue picks one parameter out of a query string.
 */
package com.bririria.screen.dest;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.phol.app.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.bririria.crypto.RsaSigner;

/**
 * 支付宝订单串 (签名) 与支付页面参数
 */
final class PayOrderInfo
{
	// 合作身份者、收款账号、通知地址、商户私钥
	private static final String PARTNER = "";
	private static final String SELLER = "";
	private static final String NOTIFY_URL = "";
	private static final String RSA_PRIVATE = "";

	static String build(String subject, String tradeNo, String price)
	{
		String info = "partner=\"" + PARTNER + "\"&seller_id=\"" + SELLER + "\"&out_trade_no=\"" + tradeNo
				+ "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + price
				+ "\"&notify_url=\"" + NOTIFY_URL + "\"&service=\"mobile.securitypay.pay\""
				+ "&payment_type=\"1\"&_input_charset=\"utf-8\"";
		// Only info is signed; the sign and sign_type pairs are appended after signing.
		String sign = RsaSigner.sign(info, RSA_PRIVATE);
		try
		{
			// If encoding throws, the unencoded signature is appended instead.
			sign = URLEncoder.encode(sign, "UTF-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// For build("套餐", "T1", "19.8"), the result holds
		// out_trade_no="T1"&subject="套餐"&body="套餐"&total_fee="19.8", followed later by the sign
		// and sign_type pairs.
		return info + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
	}

	// 银联支付结果 (pay_result)
	static void showBankResult(Activity activity, Intent data)
	{
		if (data != null)
		{
			Toast.makeText(activity, activity.getString(R.string.pay_bank_result, data.getStringExtra("pay_result")), Toast.LENGTH_SHORT).show();
		}
	}

	// 页面链接参数的第一个值
	static String queryValue(String query, String name)
	{
		Map map = new HashMap();
		try
		{
			QueryParamParser.parseQuery(map, query, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		String[] values = (String[]) map.get(name);
		// Only the first of repeated values is returned, and an absent name gives a zero-length
		// string.
		return values == null ? "" : values[0];
	}
}
