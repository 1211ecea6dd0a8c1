/*
 * Robolectric test of the case's attachment list. Three readings with type ids 1, 2 and 3 are
 * posted for the logged-in patient straight to the server. The list must then show three rows,
 * each labelled by its type and carrying the user's id, and each row must open the detail screen
 * of its type.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The attachments of the case list the readings the user sent; each opens the detail of its type. */
@RunWith(RobolectricTestRunner.class)
public class AnnexListTest {

    @Test
    public void sentReadingsOpenTheirDetails() throws Exception {
        PatientSession.login();
        String user = DataManager.getInstance().getDoctorInfo().getId();
        // as the three detail screens send them (DeviceMeasureTest sends them through the screens)
        AppTestSupport.post("c", "adddevicedata", "userid", user, "typeid", "1", "hexdata", "6.1", "key", "1");
        AppTestSupport.post("c", "adddevicedata", "userid", user, "typeid", "2", "hexdata", "0A0B", "key", "1");
        AppTestSupport.post("c", "adddevicedata", "userid", user, "typeid", "3", "hexdata", "hm=120&lm=80&p=70", "key", "1");
        PatientSession.openCase();

        // labels and details are indexed together: row i must carry labels[i] and open details[i],
        // so the list must keep the order the readings were posted in.
        String[] labels = {"血糖数据", "心电图数据", "血压数据"};
        Class<?>[] details = {ADT_SugarMeasure_Detail.class, ADT_ECG_Detail.class, ADT_BloodPressure_Detail.class};
        for (int i = 0; i < 3; i++) {
            // The list is reopened on each pass, because the back press after a detail lands on
            // ADT_Cases_Browse; await then waits until all three items have loaded.
            ADT_Annex_List annex = PatientSession.click(R.id.adt_cases_browse_attdata, ADT_Annex_List.class);
            assertTrue(AppTestSupport.await(() -> annex.items.size() == 3));
            // getView with a null convertView inflates a fresh row, so the row can be checked and
            // clicked without laying out the ListView.
            View row = annex.adapter.getView(i, null, annex.listView);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.adt_att_chatcontent)).getText().toString());
            assertEquals(user, ((TextView) row.findViewById(R.id.adt_att_username)).getText().toString());
            Class<?> detail = details[i];
            row.performClick();
            assertTrue(AppTestSupport.await(() -> detail.isInstance(AppTestSupport.current())));
            PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);
        }
    }
}
