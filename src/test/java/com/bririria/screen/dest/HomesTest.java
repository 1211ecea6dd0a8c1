/*
 * Checks that each button on the patient home, the doctor home and the settings screen opens the
 * expected screen, and that going back leads to the home again. Each test passes assertButtonsOpen
 * two arrays, view ids and screen classes, matched by index, so both must have the same length.
 * Before each test the user u1 is signed in.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.flipper.MenuControl;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    @Before
    public void loggedIn() throws Exception {
        AppTestSupport.start();
        AppTestSupport.signIn("u1");
    }

    // Clicks each button on the home, checks the screen it opens, and comes back.
    static void assertButtonsOpen(Class<? extends Activity> homeClass, int[] ids, Class<?>[] screens) {
        // Opened once; the same home activity is clicked on every pass because each pass ends by
        // going back to it.
        Activity home = AppTestSupport.open(homeClass);
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            AppTestSupport.settle();
            // screens[i] must be the class of the screen that button i opens; if the screens array
            // is shorter, the loop fails with an out-of-bounds error.
            assertEquals(screens[i], AppTestSupport.current().getClass());
            MenuControl.getInstance().goBack();
            AppTestSupport.settle();
            // This check makes sure the next click lands on the home and not on the screen that
            // was just opened.
            assertEquals(homeClass, AppTestSupport.current().getClass());
        }
    }

    /** Patient home: measurements, cases (tag "1"), case history, knowledge, meal, settings. */
    @Test
    public void patientHomeButtonsOpenTheirScreens() {
        // The glucose button opens the meal-time choice (ADT_Sugar_Measure_Time), not the
        // measuring screen; MeasureScreensTest covers that next step.
        assertButtonsOpen(ADT_Health_Main.class,
                new int[] {R.id.adt_health_main_bloodpressure, R.id.adt_health_main_sugar, R.id.adt_health_main_ecg,
                        R.id.adt_health_main_cases, R.id.adt_health_main_history, R.id.adt_health_main_know,
                        R.id.adt_health_main_meal, R.id.adt_health_main_setting},
                new Class<?>[] {ADT_Connect_BloodPressure.class, ADT_Sugar_Measure_Time.class, ADT_Connect_ECG.class,
                        ADT_Cases_Main.class, ADT_Cases_History.class, ADT_Know_Detail.class,
                        ADT_Setting_Meal.class, ADT_Setting_Main.class});
    }

    /** Doctor home: consultations and settings. */
    @Test
    public void doctorHomeButtonsOpenTheirScreens() {
        assertButtonsOpen(ADT_Doctor_Main.class,
                new int[] {R.id.adt_doctor_main_chat, R.id.adt_doctor_main_setting},
                new Class<?>[] {ADT_Chat_Main.class, ADT_Setting_Main.class});
    }

    /** Settings: each entry opens its screen (user info, password, meal, mall, pages). */
    @Test
    public void settingsButtonsOpenTheirScreens() {
        // Meal is reachable both from here and from the patient home, and both lead to
        // ADT_Setting_Meal.
        assertButtonsOpen(ADT_Setting_Main.class,
                new int[] {R.id.adt_setting_main_user_info, R.id.adt_setting_main_password, R.id.adt_setting_main_meal,
                        R.id.adt_setting_main_mall, R.id.adt_setting_main_service_info, R.id.adt_setting_main_problem,
                        R.id.adt_setting_main_about},
                new Class<?>[] {ADT_User_Info.class, ADT_Modify_Password.class, ADT_Setting_Meal.class,
                        ADT_Mall.class, ADT_Service_Info.class, ADT_Setting_Problem.class,
                        ADT_Setting_Aboutus.class});
    }
}
