package com.bririria.screen.dest;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MallWebViewClient extends WebViewClient {
        final ADT_Mall activity;

        MallWebViewClient(ADT_Mall activity) {this.activity = activity;}

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.d("aaaa", "" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("aaaa", "" + url);
            if (url.startsWith("newblock://")) {
                String ssprotocol = url.substring(
                        "newblock://".length());

                String httpprotocol = ssprotocol;
                if (ssprotocol.startsWith("http") == false) {
                    httpprotocol = "http://" + ssprotocol;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(httpprotocol));
                activity.startActivity(intent);

                return true;
            } else if (url.indexOf("/openBank") > 0) {
                // The query is taken from the first '?' and that '?' is then dropped, e.g.
                // .../openBank?a=1&b=2 leaves a=1&b=2 for extractParam.
                String param = url.substring(url.indexOf('?'));
                if (param.startsWith("/")) {
                    param = param.substring(1);
                }

                if (param.startsWith("?")) {
                    param = param.substring(1);
                }

                String acc = "";

                String tn = activity.extractParam(param, "");

                com.unionpay.a_2.a(activity, com.unionpay.uppay.PayActivity.class, null, null, tn, acc);

                // Returning true keeps WebView from loading the intercepted URL itself.
                return true;
            } else if (url.indexOf("/opentaobaopay") > 0) {
                String param = url.substring(url.indexOf('?'));
                if (param.startsWith("/")) {
                    param = param.substring(1);
                }

                if (param.startsWith("?")) {
                    param = param.substring(1);
                }

                String name = activity.extractParam(param, "");
                String price = activity.extractParam(param, "pice");

                // startPay runs only when both price and name came back non-null and non-empty;
                // the URL is intercepted either way.
                if (price != null && price.length() > 0) {
                    if (name != null && name.length() > 0) {
                        activity.startPay(price, name);
                    }
                }

                return true;
            }

            activity.webView.loadUrl(url);
            return false;
        }
    }
