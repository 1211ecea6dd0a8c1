/*
 * Handler on the creating thread's looper that receives messages and does nothing with any of
 * them, including what 1.
 */
package com.android.screen.navigation;

import android.os.Handler;
import android.os.Message;

class NoOpMessageHandler extends Handler {

    final ScreenActivity activity;

    NoOpMessageHandler(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what){
            case 1:
                break;
        }
    }
}
