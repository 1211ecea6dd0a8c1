/*
 * Base screen that registers its class with ActivityHistory at construction, on menu creation and
 * on every resume. Registering the same class again changes nothing, because ActivityHistory only
 * shifts on a class change. handleTrigger sends each trigger as a what-1 message to a handler on
 * the main looper and returns true at once. That handler later calls dispatchTrigger, which runs
 * the inherited MenuBase handling, so the original caller never sees its result.
 */
package com.android.screen.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.android.flipper.MenuBase;
import com.android.flipper.Trigger;

/**
 * A Menu that records itself in the ActivityHistory and hands triggers
 * over to the main looper.
 */
public class ScreenActivity extends MenuBase {

    private Handler messageHandler = new ActivityMessageHandler(this, Looper.getMainLooper());
    private Handler idleHandler = new NoOpMessageHandler(this);

    public ScreenActivity() {
        // Registers before onMenuCreate; getClass gives the runtime subclass, so each screen
        // subclass is tracked under its own class.
        ActivityHistory.getInstance().navigateTo(getClass());
    }

    @Override
    protected void onMenuCreate(Bundle savedInstanceState) {
        super.onMenuCreate(savedInstanceState);

        ActivityHistory.getInstance().navigateTo(getClass());
    }

    public final void applyContentView(View viewMenu, boolean fill) {
        super.setContentView(viewMenu);
    }

    @Override
    public boolean onKeyHandled(int keyCode, KeyEvent event) {
        // Only subclasses that also implement BackKeyListener take over back; the key is reported
        // as handled and the inherited handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && this instanceof BackKeyListener) {
            ((BackKeyListener) this).onBackKey();
            return true;
        } else {
            return super.onKeyHandled(keyCode, event);
        }
    }

    /**
     * Posts the trigger to the main looper, where the inherited handling runs.
     *
     * @param trigger   Trigger instance
     * @return always true
     */
    @Override
    public final boolean handleTrigger(Trigger trigger) {
        messageHandler.sendMessage(messageHandler.obtainMessage(1, trigger));

        return true;
    }

    // Runs the inherited trigger handling; called from messageHandler.
    boolean dispatchTrigger(Trigger trigger) {
        return super.handleTrigger(trigger);
    }

    @Override
    public void onMenuStart() { }

    @Override
    public void onMenuStop() { }

    @Override
    public void onMenuDestroy() { }

    @Override
    protected void onResumed() {
        super.onResumed();

        ActivityHistory.getInstance().navigateTo(getClass());
    }

    @Override
    protected void onPaused() {
        super.onPaused();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public final void setContentView(View viewMenu) {
        applyContentView(viewMenu, true);
    }
}
