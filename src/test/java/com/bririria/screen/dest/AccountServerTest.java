package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;
import com.clinic.server.AccountActions;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens against the clinic server stand-in: register, log in, SMS password, doctor form, new password. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {
    private AccountActions accounts;

    @Before
    public void reachLogin() throws Exception {
        AppTestSupport.start();
        accounts = AppTestSupport.server().accounts();
    }

    /** From the login screen: phone, password, the SMS code as texted, the agreement, submit. */
    private ADT_Register_Main fillRegister(String phone, String password) throws Exception {
        MenuControl.getInstance().resetTo(ADT_Login_Main.class);
        AppTestSupport.settle();
        AppTestSupport.<ADT_Login_Main>current().findViewById(R.id.adt_login_main_register).performClick();
        AppTestSupport.settle();
        ADT_Register_Main register = AppTestSupport.current();
        register.usernameEdit.setText(phone);
        register.passwordEdit.setText(password);
        register.findViewById(R.id.adt_register_main_send_code).performClick();
        assertTrue(AppTestSupport.await(() -> register.smsCode.equals(accounts.lastSms(phone))));
        register.checkNumberEdit.setText(accounts.lastSms(phone));
        register.findViewById(R.id.adt_register_main_agreement).performClick();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(register.getString(R.string.pholcontactText), shadowOf(agreement).getMessage().toString());
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowToast.reset();
        register.findViewById(R.id.adt_register_main_submit).performClick();
        return register;
    }

    /** Registers a new account and returns the case form it leads to. */
    private ADT_Cases_Create register(String phone, String password) throws Exception {
        fillRegister(phone, password);
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Cases_Create));
        AppTestSupport.settle();
        return AppTestSupport.current();
    }

    /** Logs in from the login screen and waits for the server's answer. */
    private void logIn(String phone, String password) throws Exception {
        MenuControl.getInstance().resetTo(ADT_Login_Main.class);
        AppTestSupport.settle();
        ADT_Login_Main login = AppTestSupport.current();
        login.mailEdit.setText(phone);
        login.passwordEdit.setText(password);
        ShadowToast.reset();
        login.findViewById(R.id.adt_login_main_login).performClick();
        assertTrue(AppTestSupport.await(() -> ShadowToast.shownToastCount() > 0));
        AppTestSupport.settle();
    }

    /** A wrong password is refused; the registered patient logs in to the patient home. */
    @Test
    public void patientLogsInToHealthHome() throws Exception {
        register("13700000002", "pw2");
        logIn("13700000002", "wrong");
        assertTrue(AppTestSupport.current() instanceof ADT_Login_Main);
        logIn("13700000002", "pw2");
        assertTrue(AppTestSupport.current() instanceof ADT_Health_Main);
    }

    /** The password of a registered phone is texted to it; an unregistered phone is told so. */
    @Test
    public void smsPasswordForRegisteredPhone() throws Exception {
        register("13700000003", "pw3");
        MenuControl.getInstance().resetTo(ADT_Login_Main.class);
        AppTestSupport.settle();
        ADT_Login_Main login = AppTestSupport.current();
        login.mailEdit.setText("13700000003");
        login.findViewById(R.id.adt_login_main_sms_password).performClick();
        assertTrue(AppTestSupport.await(() -> "您的密码已经发送到手机上".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("pw3", accounts.lastSms("13700000003"));
        login.mailEdit.setText("13700000033");
        login.findViewById(R.id.adt_login_main_sms_password).performClick();
        assertTrue(AppTestSupport.await(() -> "获取密码失败,请确认已经注册".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * The new account gets the case form for registering and saves its case; the same phone again is told it
     * is registered. Logged in in the same run, the account's case form loads that case and saving edits it.
     */
    @Test
    public void registerLeadsToCaseForm() throws Exception {
        ADT_Cases_Create form = register("13700000004", "pw4");
        assertEquals("register", DataManager.getInstance().getReportInfo().getRole());
        form.nameInput.setText("张三");
        form.birthDateView.setText("1980-3-1");
        form.findViewById(R.id.adt_cases_create_submit).performClick();
        assertTrue(AppTestSupport.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        ADT_Register_Main again = fillRegister("13700000004", "other");
        assertTrue(AppTestSupport.await(() -> "此手机号码已经注册".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(again, AppTestSupport.current());

        logIn("13700000004", "pw4");
        PatientSession.click(R.id.adt_health_main_cases, ADT_Cases_Main.class);
        ADT_Cases_Create edit = PatientSession.click(R.id.adt_cases_main_btn_bottom1, ADT_Cases_Create.class);
        assertTrue(AppTestSupport.await(() -> "张三".equals(edit.nameInput.getText().toString())));
        edit.nameInput.setText("张四");
        edit.findViewById(R.id.adt_cases_create_submit).performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Health_Main));
        JSONArray cases = new JSONArray(AppTestSupport.post("c", "listcasehistory", "userid",
                DataManager.getInstance().getDoctorInfo().getId()));
        assertEquals(1, cases.length());
        assertEquals("张四", cases.getJSONObject(0).getString("name"));
    }

    /** From the new account's case form the doctor form is sent; the account then logs in as a doctor. */
    @Test
    public void doctorRegistrationLeadsToDoctorHome() throws Exception {
        ADT_Cases_Create form = register("13700000005", "pw5");
        form.findViewById(R.id.adt_cases_create_titlt_bar_right).performClick();
        AppTestSupport.settle();
        ADT_Register_Doctor doctor = AppTestSupport.current();
        doctor.doctorNameEdit.setText("王医生");
        doctor.hospitalEdit.setText("协和医院");
        doctor.findViewById(R.id.adt_register_doctor_submit).performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Cases_Create));
        logIn("13700000005", "pw5");
        assertTrue(AppTestSupport.current() instanceof ADT_Doctor_Main);
    }

    /** A wrong old password changes nothing; the right one sets the new password, which then logs in. */
    @Test
    public void changedPasswordLogsIn() throws Exception {
        register("13700000006", "old6");
        ADT_Modify_Password modify = AppTestSupport.open(ADT_Modify_Password.class);
        for (String old : new String[] {"wrong", "old6"}) {
            modify.oldPasswordEdit.setText(old);
            modify.newPasswordEdit.setText(old + "-new");
            modify.confirmPasswordEdit.setText(old + "-new");
            ShadowToast.reset();
            modify.findViewById(R.id.adt_modify_password_submit).performClick();
            assertTrue(AppTestSupport.await(() -> ShadowToast.shownToastCount() > 0));
        }
        logIn("13700000006", "old6-new");
        assertTrue(AppTestSupport.current() instanceof ADT_Health_Main);
    }
}
