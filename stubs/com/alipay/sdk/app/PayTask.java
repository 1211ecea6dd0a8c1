// Stands in for the Alipay SDK's PayTask (not available here): every payment answers cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};result={};memo={用户取消}";
    }
}
