/*
 * Shows payment outcomes as toasts on the thread whose Looper it was created with. Message what 1
 * carries the raw result string that PayRunnable2 posts. That string is parsed into a PayResult,
 * and its status selects one of three toasts. Message what 2 shows its obj as a check result.
 */
package com.bririria.screen.dest;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.bririria.crypto.PayResult;

class PayResultHandler extends Handler {
    final ADT_Setting_Certification owner;

    PayResultHandler(ADT_Setting_Certification certification) {
        owner = certification;
    }

    public void handleMessage(Message msg) {
        // 1: result string from PayTask, 2: check result
        switch (msg.what) {
            // The raw string is parsed before getResultStatus is read.
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);

                payResult.parse();

                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals accepts null, so a missing status falls through to the final
                // else.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(owner, "", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        // Only status "8000" gets the "payment result being confirmed" message;
                        // any status other than "9000" or "8000" reaches the last toast.
                        Toast.makeText(owner, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(owner, "", Toast.LENGTH_SHORT).show();

                    }

                }
                break;
            }
            case 2: {
                Toast.makeText(owner, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
