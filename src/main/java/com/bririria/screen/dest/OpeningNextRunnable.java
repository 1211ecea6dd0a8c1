/*
 * Runnable that ends the opening screen: it removes the opening image, then resets navigation so
 * the login screen is the only entry.
 */
package com.bririria.screen.dest;

import com.android.flipper.MenuControl;
import com.android.screen.AppViewManager;

class OpeningNextRunnable implements Runnable {
    final ADT_Opening activity;

    OpeningNextRunnable(ADT_Opening activity) {this.activity = activity;}

    @Override
    public void run() {
        // 清空栈，登录界面返回时不再回到开机画面
        AppViewManager.getInstance().removeOpeningImage();
        MenuControl.getInstance().resetTo(ADT_Login_Main.class);
    }
}
