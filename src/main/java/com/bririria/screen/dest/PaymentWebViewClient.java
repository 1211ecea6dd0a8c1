package com.bririria.screen.dest;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unionpay.uppay.PayActivity;

class PaymentWebViewClient extends WebViewClient {
    final ADT_Setting_Certification owner;

    PaymentWebViewClient(ADT_Setting_Certification certification) {
        owner = certification;
    }
    @Override
    public void onLoadResource(WebView view, String url) {
        // Logs every resource the page requests, under the tag "aaaa".
        Log.d("aaaa", "" + url);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("aaaa", "" + url);
        String NEWBLOCK = "newblock://";
        if (url.startsWith(NEWBLOCK)) {
            String myParam = url.substring(NEWBLOCK.length());
            if (!myParam.startsWith("http")) {
                myParam = "http://" + myParam;
            }

            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse(myParam));
            owner.startActivity(it);

            return true;
        } else if (url.indexOf("/openBank") > 0) {
            // The URL must contain '?': ".../openBank?tn=1" gives "?tn=1", and stripping the '?'
            // leaves the query "tn=1".
            String myParam1 = url.substring(url.indexOf('?'));
            if (myParam1.startsWith("/")) {
                myParam1 = myParam1.substring(1);
            }
            if (myParam1.startsWith("?")) {
                myParam1 = myParam1.substring(1);
            }

            myParam1 = owner.getQueryValue(myParam1, "");
            // The extracted value is kept in the owner's returnParam and also passed as the
            // transaction argument to startPayByJAR.
            owner.returnParam = myParam1;

            String mode = "";
            com.unionpay.UPPayAssistEx.startPayByJAR(owner, PayActivity.class, null,
                    null, myParam1, mode);

            return true;
        } else if (url.indexOf("/opentaobaopay") > 0) {
            String myParam1 = url.substring(url.indexOf('?'));
            if (myParam1.startsWith("/")) {
                myParam1 = myParam1.substring(1);
            }
            if (myParam1.startsWith("?")) {
                myParam1 = myParam1.substring(1);
            }

            String out_trade_no = owner.getQueryValue(myParam1, "");
            // The "amount" parameter and the order number both come from the same query string.
            String out_trade_amount = owner.getQueryValue(myParam1, "amount");

            // startPayment runs only when both values are non-null and non-empty.
            if (out_trade_amount != null && out_trade_amount.length() > 0) {
                if (out_trade_no != null && out_trade_no.length() > 0) {
                    owner.startPayment(out_trade_amount, out_trade_no);
                }
            }

            // Returns true even when either parameter is missing, so the WebView loads nothing for
            // these URLs.
            return true;
        } else {
            owner.webView.loadUrl(url);
        }
        return false;
    }

}
