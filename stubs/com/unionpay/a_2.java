// Stands in for the UnionPay payment SDK's start call under its shortened name (not available here).
package com.unionpay;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, Class<?> payActivity, String spId, String sysProvider,
            String orderInfo, String mode) {
        UPPayAssistEx.startPayByJAR(activity, payActivity, spId, sysProvider, orderInfo, mode);
    }
}
