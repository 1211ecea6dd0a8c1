package com.bririria.screen.dest;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class KnowDetailWebViewClient extends WebViewClient
{
    final ADT_Know_Detail activity;

    KnowDetailWebViewClient(ADT_Know_Detail activity) {this.activity = activity;}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (url.startsWith("newblock://"))
        {
            String address = url.substring(
                    "newblock://".length());

            String httpAddress = address;
            if (address.startsWith("http") == false)
            {
                httpAddress = "http://" + address;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(httpAddress));
            activity.startActivity(intent);

            return true;
        }

        activity.webView.loadUrl(url);
        return false;
    }
}
