package com.android.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.android.flipper.MenuControl;
import com.bririria.screen.dest.ADT_Login_Main;
import com.bririria.screen.dest.ADT_Opening;
import com.bririria.screen.dest.ADT_Register_Main;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Job 1: the launcher shows the opening screen, then the login screen. */
    @Test
    public void launcherShowsOpeningThenLogin() throws Exception {
        Activity host = AppTestSupport.launch();
        assertTrue(host instanceof AppViewManager);
        AppTestSupport.idle(200);
        assertTrue(AppTestSupport.current() instanceof ADT_Opening);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.current() instanceof ADT_Login_Main);
        assertNull(host.findViewById(R.id.openingimage));
    }

    /** The back key pops the top screen through MenuControl; a lone screen stays. */
    @Test
    public void backKeyPopsScreens() throws Exception {
        Activity host = AppTestSupport.start();
        AppTestSupport.open(ADT_Register_Main.class);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.current() instanceof ADT_Login_Main);
        assertEquals(false, MenuControl.getInstance().goBack());
    }
}
