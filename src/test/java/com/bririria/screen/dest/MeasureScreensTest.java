/*
 * Checks that each of the seven meal-time choices opens the glucose measuring screen, going back
 * after each choice.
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
public class MeasureScreensTest {

    @Before
    public void loggedIn() throws Exception {
        AppTestSupport.start();
        AppTestSupport.signIn("u1");
    }

    /** Every meal-time choice opens the glucose measuring screen. */
    @Test
    public void mealTimeChoicesOpenGlucoseMeasure() {
        int[] ids = {R.id.adt_sugar_time_fasting, R.id.adt_sugar_time_after_breakfast,
                R.id.adt_sugar_time_before_lunch, R.id.adt_sugar_time_after_lunch,
                R.id.adt_sugar_time_before_dinner, R.id.adt_sugar_time_after_dinner,
                R.id.adt_sugar_time_bedtime};
        Activity time = AppTestSupport.open(ADT_Sugar_Measure_Time.class);
        // The same time-choice activity is clicked again after each goBack. Whether the app is
        // back on it is not asserted, so a goBack that left another screen would only show up as
        // the next click failing.
        for (int id : ids) {
            time.findViewById(id).performClick();
            AppTestSupport.settle();
            assertEquals(ADT_Sugar_Measure.class, AppTestSupport.current().getClass());
            MenuControl.getInstance().goBack();
            AppTestSupport.settle();
        }
    }
}
