package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.data.SessionInfo;
import com.android.screen.navigation.ActivityHistory;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: a photo of the course's photo list opens full screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Test
    public void photoOpensFullScreen() throws Exception {
        AppTestSupport.start();
        DataManager.getInstance().setDoctorInfo(new DoctorInfo());
        // as NewCaseClickListener opens it: a new course loads no file list
        ActivityHistory.getInstance().saveInt("newCase", 1);
        ADT_Cases_Main_sub course = AppTestSupport.open(ADT_Cases_Main_sub.class);
        SessionInfo row = new SessionInfo();
        row.setToken("file:///photo1.png");
        row.setAccount("file:///photo2.png");
        course.items.add(row);
        View view = course.fileAdapter.getView(0, null, null);
        view.findViewById(R.id.adt_list_cases_main_sub_one_image2).performClick();
        AppTestSupport.settle();
        assertEquals(ADT_Cases_Main_Sub_Browse_Image.class, AppTestSupport.current().getClass());
        assertEquals("file:///photo2.png", DataManager.getInstance().getReportInfo().getImagePath());
    }
}
