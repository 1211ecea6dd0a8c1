/*
 * Robolectric tests of app start and screen navigation. The launched activity must be an
 * AppViewManager that shows ADT_Opening first and then ADT_Login_Main. The back key and the
 * title-bar back buttons must pop screens from the stack held by the MenuControl singleton. After
 * each step, the screen on top must be the one hosted in the ViewFlipper inside app_context_root.
 * Each test starts through AppTestSupport and reads the top screen with AppTestSupport.current().
 */
package com.android.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.android.flipper.MenuControl;
import com.bririria.screen.dest.ADT_Cases_Create;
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

    /** The launcher shows the opening screen, then the login screen. */
    @Test
    public void launcherShowsOpeningThenLogin() throws Exception {
        Activity host = AppTestSupport.launch();
        assertTrue(host instanceof AppViewManager);
        AppTestSupport.idle(200);
        // This check comes after idle(200) but before settle, so the opening screen must still be
        // on top at that point; after settle it must have given way to the login screen.
        assertTrue(AppTestSupport.current() instanceof ADT_Opening);
        AppTestSupport.settle();
        assertTrue(AppTestSupport.current() instanceof ADT_Login_Main);
        // findViewById returns null only when the view has left the hierarchy, so the opening
        // image must be removed, not just covered by the login screen.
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
        // Once only the login screen is left, goBack must return false, so a lone screen is never
        // popped.
        assertEquals(false, MenuControl.getInstance().goBack());
    }

    /** Three screens deep and back by the title bars: the flipper shows the current menu each time. */
    @Test
    public void titleBarBackShowsCurrentMenu() throws Exception {
        Activity host = AppTestSupport.start();
        // The flipper is the first child of app_context_root; assertShown expects each screen's
        // decor view to sit directly under the flipper's current child.
        ViewFlipper flipper = (ViewFlipper) ((ViewGroup) host.findViewById(R.id.app_context_root)).getChildAt(0);
        // Register is reached through its button on the login screen, and the case form is opened
        // after signIn, so the stack is login, register, case form, and the two back buttons
        // unwind it in that order.
        AppTestSupport.<Activity>current().findViewById(R.id.adt_login_main_register).performClick();
        AppTestSupport.settle();
        AppTestSupport.signIn("back-1");
        AppTestSupport.open(ADT_Cases_Create.class);
        assertShown(flipper, ADT_Cases_Create.class);
        AppTestSupport.<Activity>current().findViewById(R.id.adt_cases_create_titlt_bar_back).performClick();
        AppTestSupport.settle();
        assertShown(flipper, ADT_Register_Main.class);
        AppTestSupport.<Activity>current().findViewById(R.id.common_titlt_bar_back).performClick();
        AppTestSupport.settle();
        assertShown(flipper, ADT_Login_Main.class);
    }

    private static void assertShown(ViewFlipper flipper, Class<?> cls) {
        Activity menu = AppTestSupport.current();
        assertTrue(cls.isInstance(menu));
        // The menu's decor view must be parented by the flipper's displayed view, so a screen that
        // is on top of the stack but not shown by the flipper fails here.
        assertEquals(flipper.getCurrentView(), menu.getWindow().getDecorView().getParent());
    }
}
