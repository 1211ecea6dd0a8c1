package com.bririria.screen.dest;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

class MealWebViewClient extends WebViewClient
{
	final ADT_Setting_Meal host;
	
	MealWebViewClient(ADT_Setting_Meal adt_Setting_Meal)
	{
		super();
		host = adt_Setting_Meal;
	}
	
	 public void onLoadResource (WebView view, String url)
	 {
		Log.d("aaaa", "" + url);
	 }
	 
	 public boolean shouldOverrideUrlLoading(WebView view, String url)
     {
		 boolean result = false;
		 Log.d("aaaa", "" + url);
         if(url.startsWith("newblock://"))
         {
        	 String llRealUrl = url.substring("newblock://".length()) ;  
        	 if(!llRealUrl.startsWith("http"))
        		 llRealUrl = "http://" + llRealUrl;
        	 
        	 Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setData(Uri.parse(llRealUrl));
			 host.startActivity(intent); 
			 result = true;
         }
         else   if(url.indexOf("/openBank") > 0)
         {
        	 // The parameter text starts at the first '?': for .../openBank?a=1 this gives "?a=1",
        	 // and "a=1" once the leading '?' is dropped.
        	 String m_strParam = url.substring(url.indexOf('?'));
        	 if(m_strParam.startsWith("/"))
        		 m_strParam = m_strParam.substring(1);
        	 
        	 if(m_strParam.startsWith("?"))
        		 m_strParam = m_strParam.substring(1);
        	 
        	 // The value host.getParamValue returns for an empty key name goes both to
        	 // host.payResultParam and to the UnionPay call.
        	 String llRealPayUrl = host.getParamValue(m_strParam, "");
 						 	 
        	 host.payResultParam = llRealPayUrl;

 			 UPPayAssistEx.startPayByJAR(host, PayActivity.class, null, null,llRealPayUrl, "");
 			 result = true;
         }
         else if(url.indexOf("/opentaobaopay") > 0)
         {         	 
        	 String m_strParam = url.substring(url.indexOf('?'));
        	 if(m_strParam.startsWith("/"))
        		 m_strParam = m_strParam.substring(1);
        	 
        	 if(m_strParam.startsWith("?"))
        		 m_strParam = m_strParam.substring(1);
        	 
        	 String llRealPayUrl2 = host.getParamValue(m_strParam, "");
        	 // payOrder runs only when both the amount and the empty-key value are non-empty; the
        	 // URL still counts as handled either way.
        	 String price = host.getParamValue(m_strParam, "amount");
 			if(price != null && price.length() > 0)
 			{
 				 if(llRealPayUrl2 != null && llRealPayUrl2.length() > 0)
 				 {
 					 host.payOrder(price, llRealPayUrl2);
 				 }
 			}
 			result = true;
         }
         else
         {
        	 host.webView.loadUrl(url);        	 
         }
         
         return result;
     }
};
