package com.bririria.screen.dest;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

/** Starts the app and logs a patient in through the login screen; the account is made on the clinic server first. */
final class PatientSession {
    private PatientSession() {
    }

    /** Returns the patient home once shown, with a fresh account (the server is one per JVM). */
    static ADT_Health_Main login() throws Exception {
        AppTestSupport.start();
        // singletons kept from earlier tests of this JVM
        DataManager.getInstance().setPatientInfo(null);
        DataManager.getInstance().setLoginInfo(null);
        return AppTestSupport.loginPatient();
    }

    /** From the patient home (tag "1"): the case list, whose rows open the patient's case. */
    static ADT_Cases_Browse openCase() throws Exception {
        ADT_Cases_Main cases = click(R.id.adt_health_main_cases, ADT_Cases_Main.class);
        clickRow(cases.findViewById(R.id.adt_cases_main_listView), 1);
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Cases_Browse));
        AppTestSupport.settle();
        return AppTestSupport.current();
    }

    /** Clicks a view of the current screen and waits until the screen of cls shows. */
    static <T> T click(int id, Class<T> cls) throws Exception {
        ((Activity) AppTestSupport.current()).findViewById(id).performClick();
        assertTrue(AppTestSupport.await(() -> cls.isInstance(AppTestSupport.current())));
        AppTestSupport.settle();
        return AppTestSupport.current();
    }

    /** Clicks row i of a list or grid of the current screen (adapters set their listeners on the row views). */
    static void clickRow(AbsListView list, int i) {
        View row = list.getAdapter().getView(i, null, list);
        if (!row.performClick()) {
            list.performItemClick(row, i, i);
        }
    }
}
