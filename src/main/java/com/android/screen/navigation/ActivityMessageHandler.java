/*
 * Handler on the looper it is given that passes a what-1 message carrying a Trigger to the
 * activity's dispatchTrigger, and drops other messages or a non-Trigger obj.
 */
package com.android.screen.navigation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.flipper.Trigger;

class ActivityMessageHandler extends Handler {

    final ScreenActivity activity;

    ActivityMessageHandler(ScreenActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (msg.obj instanceof Trigger) {
                Trigger trigger = (Trigger) msg.obj;

                // *** ON UI THREAD ***
                activity.dispatchTrigger(trigger);
            }
        }
    }
}
