// Stands in for the UnionPay payment SDK (not available here): starts the stand-in PayActivity,
// which answers "cancel" (unpaid).
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    /** Request code of the payment activity. */
    public static final int REQUEST_CODE = 10;

    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
            String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, payActivity), REQUEST_CODE);
    }
}
