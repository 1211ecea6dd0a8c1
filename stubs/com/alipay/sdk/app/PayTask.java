// Stands in for the Alipay SDK's PayTask (not available here): every payment answers cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String answer = "resultStatus={6001};result={};memo={用户取消}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return answer;
    }

    /** For tests only: the result string the next payments return. */
    public static void setAnswer(String result) {
        answer = result;
    }
}
