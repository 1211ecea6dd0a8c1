/*
 * Robolectric tests of a patient's case browsing. The first test posts a case and one course to
 * the server, checks the browse screen's header and course list, opens the course, and adds a
 * second course. It then walks through the chat and attachment screens and back to the home, and
 * expects two courses on reopening. The other tests check that case-list rows keep the right label
 * while scrolling, and that the case and chat screens open signed out without leaving a loading
 * dialog up.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A patient browses the case (record and course list), opens a course, adds one, and reaches the chat and attachments. */
@RunWith(RobolectricTestRunner.class)
public class CasesBrowseTest {

    /**
     * Both courses and the name text arrive after the screen opens, so callers read the browse
     * screen only once both are present.
     */
    private static ADT_Cases_Browse openBrowse() throws Exception {
        ADT_Cases_Browse browse = PatientSession.openCase();
        assertTrue(AppTestSupport.await(() -> browse.courses != null && browse.nameView.length() > 0));
        return browse;
    }

    @Test
    public void browseCaseAndCourses() throws Exception {
        PatientSession.login();
        String user = DataManager.getInstance().getDoctorInfo().getId();
        // The contact is left empty; the assertion below expects the contact line to fall back to
        // the patient's name.
        AppTestSupport.post("c", "addcasehistory", "userid", user, "name", "张三", "datebirth", "1980-3-1", "contact", "");
        AppTestSupport.post("c", "addcourse", "userid", user, "casehistory", "-1", "course_stat", "头痛", "course_date", "2024-5-1", "course_result", "好转");

        ADT_Cases_Browse browse = openBrowse();
        assertEquals("张三", browse.nameView.getText().toString());
        // The posted course has a date, yet the diagnosis field must still show the no-visit text,
        // so that field is not taken from the course.
        assertEquals("还没有就诊信息", browse.diagnoseDateView.getText().toString());
        assertEquals("联系人:张三", browse.contactView.getText().toString());
        assertEquals(1, browse.listView.getAdapter().getCount());

        // a course opens for editing
        PatientSession.clickRow(browse.listView, 0);
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Cases_Main_sub));
        ADT_Cases_Main_sub course = AppTestSupport.current();
        assertEquals("头痛", course.statInput.getText().toString());
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);

        // a new course is saved on leaving it
        ADT_Cases_Main_sub added = PatientSession.click(R.id.adt_cases_browser_btn_newsub, ADT_Cases_Main_sub.class);
        added.statInput.setText("发热");
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);
        // Each back press must land on the named screen, so the chat and attachment screens are
        // closed before the walk out to the patient home.
        PatientSession.click(R.id.adt_cases_browser_btn_suifang, ADT_Chat_Main.class);
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);
        PatientSession.click(R.id.adt_cases_browse_attdata, ADT_Annex_List.class);
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Main.class);
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Health_Main.class);
        // Reopened from the home, the list must hold the posted course plus the one added.
        assertEquals(2, openBrowse().listView.getAdapter().getCount());
    }

    /** Scrolled back and forth, the case list keeps the group layout on the group rows only. */
    @Test
    public void caseListRowsKeepTheirLayout() throws Exception {
        PatientSession.login();
        ADT_Cases_Main cases = PatientSession.click(R.id.adt_health_main_cases, ADT_Cases_Main.class);
        ListView list = cases.findViewById(R.id.adt_cases_main_listView);
        // The scroll steps are 0, then 200 down, then 200 back up, so recycled rows are checked
        // after moving both ways.
        for (int dy : new int[] {0, 200, -200}) {
            list.scrollListBy(dy);
            AppTestSupport.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                // A row counts as a group row when its sample entry contains "2014"; group rows
                // must show label_case_group and all other rows label_case, so a recycled view
                // that kept the wrong layout fails.
                boolean group = ((String) cases.sampleData().get(list.getFirstVisiblePosition() + i)).contains("2014");
                TextView label = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
                assertEquals(cases.getString(group ? R.string.label_case_group : R.string.label_case), label.getText().toString());
            }
        }
    }

    /** Signed out, the case and its chat open without a crash or a loading dialog that never closes. */
    @Test
    public void caseAndChatOpenSignedOut() throws Exception {
        AppTestSupport.start();
        // Clearing the doctor info signs the user out, and the loading dialog from start is
        // dismissed, so any dialog seen afterwards comes from the two screens opened next.
        DataManager.getInstance().setDoctorInfo(null);
        LoadingDialog.getInstance().dismiss();
        AppTestSupport.open(ADT_Cases_Browse.class);
        AppTestSupport.open(ADT_Chat_Main.class);
        Dialog shown = ShadowDialog.getLatestDialog();
        // A dialog may have been shown, but it must be closed by now.
        assertTrue(shown == null || !shown.isShowing());
    }
}
