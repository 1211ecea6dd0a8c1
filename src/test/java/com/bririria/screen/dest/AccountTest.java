/*
 * Robolectric tests that the account screens refuse bad input: login with an empty password or a
 * short phone, the doctor form with no name, and a password change with mismatched or empty
 * fields. A refusal is recognised by the latest toast text. Where it is checked, no dialog may
 * have been shown, because ShadowDialog.getLatestDialog() stays null until one is.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens' refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ADT_Login_Main login;

    /**
     * Every test begins on the login screen reached by AppTestSupport.start(), and the field keeps
     * that screen for the tests that click on it.
     */
    @Before
    public void reachLogin() throws Exception {
        AppTestSupport.start();
        login = AppTestSupport.current();
    }

    /** Empty phone or password sends nothing (no loading dialog) and says why. */
    @Test
    public void loginRefusesEmptyFields() {
        // Only the phone is filled, so the empty password is what triggers the refusal.
        login.mailEdit.setText("13800000000");
        login.findViewById(R.id.adt_login_main_login).performClick();
        assertEquals("用户名和密码必须不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The SMS password needs an 11-digit phone. */
    @Test
    public void smsPasswordRefusesShortPhone() {
        // Seven digits, short of the eleven the SMS password needs.
        login.mailEdit.setText("1380000");
        login.findViewById(R.id.adt_login_main_sms_password).performClick();
        assertEquals("请在账号中输入手机号", ShadowToast.getTextOfLatestToast());
    }

    /** The new account's case form leads to the doctor form, which refuses an empty name. */
    @Test
    public void doctorRegisterRefusesEmptyName() {
        AppTestSupport.signIn("u1");
        // Role "register" is the state registration leaves the case form in; from it, the form's
        // title-bar right button is expected to open ADT_Register_Doctor.
        DataManager.getInstance().getReportInfo().setRole("register");
        ADT_Cases_Create create = AppTestSupport.open(ADT_Cases_Create.class);
        create.findViewById(R.id.adt_cases_create_titlt_bar_right).performClick();
        AppTestSupport.settle();
        ADT_Register_Doctor doctor = AppTestSupport.current();
        // The hospital is filled and the doctor name left empty, so the name is the one missing
        // field.
        doctor.hospitalEdit.setText("协和医院");
        doctor.findViewById(R.id.adt_register_doctor_submit).performClick();
        assertEquals("请填满所有信息！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Mismatched and empty passwords are refused before anything is sent. */
    @Test
    public void modifyPasswordRefusesMismatchAndEmpty() {
        AppTestSupport.signIn("u1");
        ADT_Modify_Password modify = AppTestSupport.open(ADT_Modify_Password.class);
        modify.oldPasswordEdit.setText("old");
        // a1 against b2 is the mismatch refused first; the second submit pairs a1 with a1 and
        // empties the old password, so only the empty-field check can refuse it.
        modify.newPasswordEdit.setText("a1");
        modify.confirmPasswordEdit.setText("b2");
        modify.findViewById(R.id.adt_modify_password_submit).performClick();
        assertEquals("两次密码不匹配", ShadowToast.getTextOfLatestToast());

        modify.oldPasswordEdit.setText("");
        modify.confirmPasswordEdit.setText("a1");
        modify.findViewById(R.id.adt_modify_password_submit).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal may have opened a dialog, so both submits stopped before sending.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
