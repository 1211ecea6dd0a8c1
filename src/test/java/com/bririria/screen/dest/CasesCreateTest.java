/*
 * Robolectric tests of the case form. The first test creates, reloads and edits a patient's case
 * through the screens. The other three tests open the form as registration leaves it (signed in as
 * u7, role "register") and check its pickers: the two-step department list, the birth-date wheels
 * with their day counts and the derived age, and the refusal of a future diagnosis date. The date
 * tests depend on the clock set in openForm.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;

import com.android.screen.data.DataManager;
import com.bririria.wheel.widget.WheelView;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The case form as registration opens it (role "register", so nothing is loaded), then as a patient's edit. */
@RunWith(RobolectricTestRunner.class)
public class CasesCreateTest {
    private ADT_Cases_Create form;

    /**
     * Robolectric's clock starts in 1970, so it is set to the real time before the form is opened;
     * the form's date defaults and the age below depend on it.
     */
    private void openForm() throws Exception {
        AppTestSupport.start();
        // android.text.format.Time reads Robolectric's clock, which starts in 1970: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppTestSupport.signIn("u7");
        DataManager.getInstance().getReportInfo().setRole("register");
        form = AppTestSupport.open(ADT_Cases_Create.class);
    }

    /**
     * The wheels belong to the picker dialog's window, not the activity, so they are looked up
     * there.
     */
    private static WheelView wheel(Dialog dialog, int id) {
        return (WheelView) dialog.getWindow().findViewById(id);
    }

    @Test
    public void patientCreatesThenEditsCase() throws Exception {
        PatientSession.login();
        PatientSession.click(R.id.adt_health_main_cases, ADT_Cases_Main.class);
        ADT_Cases_Create created = PatientSession.click(R.id.adt_cases_main_btn_bottom1, ADT_Cases_Create.class);
        created.nameInput.setText("李四");
        created.birthDateView.setText("1980-3-1");
        created.otherOutpatientInput.setText("二院");
        created.otherOutpatientNumberInput.setText("B12");
        // Saving a filled form must return to the patient home with the success toast.
        created.findViewById(R.id.adt_cases_create_submit).performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Health_Main));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // opened again, the form loads the saved case; saving it unchanged changes nothing
        PatientSession.click(R.id.adt_health_main_cases, ADT_Cases_Main.class);
        ADT_Cases_Create edit = PatientSession.click(R.id.adt_cases_main_btn_bottom1, ADT_Cases_Create.class);
        // A non-empty name shows that the saved case has loaded into the form.
        assertTrue(AppTestSupport.await(() -> edit.nameInput.length() > 0));
        assertEquals("二院", edit.otherOutpatientInput.getText().toString());
        assertEquals("B12", edit.otherOutpatientNumberInput.getText().toString());
        edit.findViewById(R.id.adt_cases_create_submit).performClick();
        // Submitting the loaded case unchanged must be answered with the no-change toast and leave
        // the form open.
        assertTrue(AppTestSupport.await(() -> "没有更改".equals(ShadowToast.getTextOfLatestToast())));

        edit.nameInput.setText("李五");
        edit.findViewById(R.id.adt_cases_create_submit).performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Health_Main));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        PatientSession.click(R.id.adt_health_main_cases, ADT_Cases_Main.class);
        ADT_Cases_Create again = PatientSession.click(R.id.adt_cases_main_btn_bottom1, ADT_Cases_Create.class);
        assertTrue(AppTestSupport.await(() -> "李五".equals(again.nameInput.getText().toString())));
    }

    @Test
    public void departmentPickerListsSectionsThenSubsections() throws Exception {
        openForm();
        form.departmentView.performClick();
        ShadowAlertDialog sections = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The first list must have 5 sections with 内科 first; clicking index 1 then opens that
        // section's five subsections.
        assertEquals("内科", sections.getItems()[0].toString());
        assertEquals(5, sections.getItems().length);
        sections.clickOnItem(1);
        ShadowAlertDialog subs = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[] {"普通外科", "骨科", "神经外科", "泌尿外科", "胸外科"}, subs.getItems());
        subs.clickOnItem(1);
        // Picking 骨科 at index 1 joins section and subsection with a dash.
        assertEquals("外科-骨科", form.departmentView.getText().toString());
    }

    @Test
    public void birthWheelCountsDaysPerMonthAndGivesAge() throws Exception {
        openForm();
        form.birthDateView.performClick();
        BirthDatePickerListener picker = (BirthDatePickerListener) shadowOf(form.birthDateView).getOnClickListener();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Year items count from 1900, so 2024 - 1900 = 124 selects 2024. Month items are
        // zero-based, so 2 is March and 1 is February. Moving to March and back to February makes
        // the day list recount, giving 29 days for leap-year 2024.
        wheel(dialog, R.id.year).setCurrentItem(2024 - 1900);
        wheel(dialog, R.id.month).setCurrentItem(2);
        wheel(dialog, R.id.month).setCurrentItem(1);
        assertEquals(29, picker.days.length);
        // For 1981, month index 3 (April) gives 30 days and index 1 (February) gives 28.
        wheel(dialog, R.id.year).setCurrentItem(1981 - 1900);
        wheel(dialog, R.id.month).setCurrentItem(3);
        assertEquals(30, picker.days.length);
        wheel(dialog, R.id.month).setCurrentItem(1);
        assertEquals(28, picker.days.length);
        // OK takes 1981, month index 1 shown as 2, and the day wheel at its first entry shown as
        // 1, giving 1981-2-1. The age field must then show the current year minus 1981.
        dialog.getWindow().findViewById(R.id.adt_layout_form_OK).performClick();
        assertEquals("1981-2-1", form.birthDateView.getText().toString());
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1981;
        assertEquals(String.valueOf(age), form.ageView.getText().toString());
    }

    @Test
    public void futureDiagnosisDateIsRefused() throws Exception {
        openForm();
        form.diagnoseDateView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView year = wheel(dialog, R.id.year);
        // The wheel opens on today's year, as the final assertion expects; moving one year ahead
        // must be refused, and the field must keep today's date.
        year.setCurrentItem(year.getCurrentItem() + 1);
        dialog.getWindow().findViewById(R.id.adt_layout_form_OK).performClick();
        assertEquals("就诊日期必须早于当前日期", ShadowToast.getTextOfLatestToast());
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence +1, and the text has no zero padding, matching the
        // form's year-month-day format.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(today, form.diagnoseDateView.getText().toString());
    }
}
