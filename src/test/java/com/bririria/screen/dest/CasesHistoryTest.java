/*
 * Robolectric test that the history button on the patient home opens a grid of 12 cells, that
 * clicking the cell at position 4 opens ADT_Cases_List, and that the title-bar back returns to the
 * grid.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The case history grid of the patient home, then the case list. */
@RunWith(RobolectricTestRunner.class)
public class CasesHistoryTest {

    @Test
    public void gridOpensCaseList() throws Exception {
        PatientSession.login();
        ADT_Cases_History history = PatientSession.click(R.id.adt_health_main_history, ADT_Cases_History.class);
        GridView grid = history.findViewById(R.id.adt_cases_history_grid);
        // The grid must offer exactly 12 cells.
        assertEquals(12, grid.getAdapter().getCount());
        PatientSession.clickRow(grid, 4);
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Cases_List));
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_History.class);
    }
}
