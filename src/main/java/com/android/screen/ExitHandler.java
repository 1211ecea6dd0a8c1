/*
 * Handler that ends the whole process with System.exit(0) when a message with what 1 arrives; it
 * ignores any other message.
 */
package com.android.screen;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ExitHandler extends Handler {

    final AppViewManager manager;

    ExitHandler(AppViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            Log.i("xxx", "receive exit msg");
            System.exit(0);
        }
    }
}
