package com.bririria.screen.dest;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProblemWebViewClient extends WebViewClient
{
	final ADT_Setting_Problem host;
	
	ProblemWebViewClient(ADT_Setting_Problem host)
	{
		super();
		this.host = host;
	}
	
	 public boolean shouldOverrideUrlLoading(WebView view, String url)
     {
         boolean result = false;
         if(url.startsWith("newblock://"))
         {
        	 String address = url.substring("newblock://".length()) ;
        	 if(!address.startsWith("http"))
        		 address = "http://" + address;
        	 
        	 Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setData(Uri.parse(address));
			 host.startActivity(intent);
			 result = true;
         }
         else
         {
        	 host.webView.loadUrl(url);
         }
         
         return result;
     }
};
