/*
 * Checks settings behaviour after sign-in as u1: log out goes to the login screen with nothing
 * behind it, the version check announces the server's newer version, and user info shows the
 * signed-in phone.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.flipper.MenuControl;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void loggedIn() throws Exception {
        AppTestSupport.start();
        AppTestSupport.signIn("u1");
    }

    /** Log out from the settings of the patient home returns to login, with no way back. */
    @Test
    public void logOutReturnsToLogin() {
        ADT_Health_Main home = AppTestSupport.open(ADT_Health_Main.class);
        home.findViewById(R.id.adt_health_main_setting).performClick();
        AppTestSupport.settle();
        ADT_Setting_Main settings = AppTestSupport.current();
        settings.findViewById(R.id.adt_setting_main_logout).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.current() instanceof ADT_Login_Main);
        // goBack returns false because no screen is left to go back to after log out.
        assertFalse(MenuControl.getInstance().goBack());
    }

    /** The version check asks the server, which has 1.1 for the app's 1.0: the new version is announced. */
    @Test
    public void versionCheckShowsNewVersion() throws Exception {
        // The static text is cleared first, because the wait below ends as soon as it is not
        // empty; a value left from an earlier test would end the wait at once.
        ADT_Setting_Main.versionText = "";
        ADT_Setting_Main settings = AppTestSupport.open(ADT_Setting_Main.class);
        settings.findViewById(R.id.adt_setting_main_refresh).performClick();
        // The wait's result is not asserted; the text check below catches a timeout.
        AppTestSupport.await(() -> !ADT_Setting_Main.versionText.isEmpty());
        assertEquals("1.1：修正了若干问题", ADT_Setting_Main.versionText);
        // newVersionText is a static view on the settings screen, set to the new-version string
        // once a newer version is found.
        assertEquals(settings.getString(R.string.homes_new_version), ADT_Setting_Main.newVersionText.getText().toString());
    }

    /** User info shows the logged-in phone. */
    @Test
    public void userInfoShowsPhone() {
        ADT_Setting_Main settings = AppTestSupport.open(ADT_Setting_Main.class);
        settings.findViewById(R.id.adt_setting_main_user_info).performClick();
        AppTestSupport.settle();
        ADT_User_Info info = AppTestSupport.current();
        // The phone shown must be the signed-in account's phone.
        assertEquals("13800000000", ((TextView) info.findViewById(R.id.adt_user_info_phone)).getText().toString());
    }
}
