/*
 * Turns payment messages into toasts for the mall screen, running on the thread of its Looper.
 * Message what 1 carries the raw result string PayRunnable gets from PayTask; PayResult parses it
 * and its status picks one of three toasts. Message what 2 shows its object after a fixed prefix.
 */
package com.bririria.screen.dest;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.bririria.crypto.PayResult;

class MallPayHandler extends Handler
{
    final ADT_Mall activity;

    MallPayHandler(ADT_Mall activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what)
        {
            case 1:
            {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals accepts a null status; "9000" and "8000" each get their own
                // toast, and any other status, null included, gets the last one.
                if (TextUtils.equals(resultStatus, "9000"))
                {
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.equals(resultStatus, "8000"))
                {
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2:
            {
                Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
