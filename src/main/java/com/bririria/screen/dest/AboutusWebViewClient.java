package com.bririria.screen.dest;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutusWebViewClient extends WebViewClient {

    final ADT_Setting_Aboutus owner;

    AboutusWebViewClient(ADT_Setting_Aboutus aboutus) {
        owner = aboutus;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String NEWBLOCK = "newblock://";
        if(url.startsWith(NEWBLOCK)) {
            String link = url.substring(NEWBLOCK.length());
            if(!link.startsWith("http")) {
                link = "http://" + link;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            owner.startActivity(intent);

            // Returning true tells the WebView the load is handled, so the page itself stays where
            // it is.
            return true;
        }else{
            // Non-prefixed links are loaded explicitly into the owner's web view before false is
            // returned.
            owner.webView.loadUrl(url);
        }
        return false;
    }
}
