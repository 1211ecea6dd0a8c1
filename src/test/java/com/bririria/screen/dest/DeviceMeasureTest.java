/*
 * Drives each measuring device through the app from start to finish. DeviceDriver offers a named
 * Bluetooth device or feeds a reading, AppTestSupport.settle lets the app move from the connect
 * screen to the detail screen, and the send button uploads the record. assertSent then opens the
 * attachment list and compares the records it lists, in order, by type and data string. Other
 * tests cover a scan that times out, a connection that fails or is lost, and a record sent twice.
 * Every test calls loggedIn first.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import com.android.screen.data.MeasureRecord;
import com.phol.app.AppTestSupport;
import com.phol.app.DeviceDriver;
import com.phol.app.R;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each device's reading through its connect screen to its detail screen and the server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMeasureTest {

    /**
     * Starts the app, signs in as the given user and has the driver report Bluetooth LE as
     * supported; each test runs this before it opens any device screen.
     */
    private void loggedIn(String userId) throws Exception {
        AppTestSupport.start();
        AppTestSupport.signIn(userId);
        DeviceDriver.bleSupported();
    }

    /** Also: the detail of a sent attachment refuses to send it again, and a reading taken after it is sent. */
    @Test
    public void cuffReadingShowsAndIsSentOnce() throws Exception {
        loggedIn("bp12");
        ADT_BloodPressure_Detail detail = measureBloodPressure(135, 85, 72);
        assertEquals("135", text(detail, R.id.adt_ble_detial_bloodpressure_high));
        assertEquals("85", text(detail, R.id.adt_ble_detial_bloodpressure_low));
        assertEquals("72", text(detail, R.id.adt_ble_detial_bloodpressure_pulse));

        // the WeChat text share carries the readings
        SentShares wx = new SentShares();
        // Swaps in SentShares so that every share request the detail screen builds is recorded
        // before it is passed on.
        detail.wxApi = wx;
        detail.findViewById(R.id.adt_ble_detial_bloodpressure_sharebtn).performClick();
        // The share button opens a dialog, and the WeChat entry is the view inside the latest
        // dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.weixinclick).performClick();
        assertEquals("分享您的血压数据：高压135/低压85/脉搏:72", ((WXTextObject) wx.requests.get(0).message.mediaObject).text);

        // once sent, the send button takes no more taps
        detail.saveBtn.performClick();
        // The upload does not finish within the click, so the test waits for the success toast
        // instead of checking straight away.
        assertTrue(AppTestSupport.await(() -> "数据上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(detail.saveBtn.isClickable());
        // Type 3 is the blood pressure record, and its data string joins the three readings: 135,
        // 85 and 72 become "hm=135&lm=85&p=72". The returned list is reused to reopen that record.
        ADT_Annex_List list = assertSent(3, "hm=135&lm=85&p=72");

        // Builds the first row and clicks it, which opens the detail of the record that was
        // already sent.
        list.adapter.getView(0, null, list.listView).performClick();
        AppTestSupport.settle();
        AppTestSupport.<ADT_BloodPressure_Detail>current().saveBtn.performClick();
        assertEquals("数据不能重复上传", ShadowToast.getTextOfLatestToast());
        // A new reading is still accepted after the refusal, and the list then holds both records,
        // the older one first.
        measureBloodPressure(125, 82, 70).saveBtn.performClick();
        assertTrue(AppTestSupport.await(() -> "数据上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertSent(3, "hm=135&lm=85&p=72", "hm=125&lm=82&p=70");
    }

    /**
     * Opens the cuff screen and offers a device named "BloodPressure" that connects. It settles
     * once after the connection and once after the reading, then returns the current screen, which
     * the caller expects to be the detail screen.
     */
    private static ADT_BloodPressure_Detail measureBloodPressure(int high, int low, int pulse) {
        AppTestSupport.open(ADT_Connect_BloodPressure.class);
        BluetoothDevice cuff = DeviceDriver.offer("BloodPressure", true);
        AppTestSupport.settle();
        DeviceDriver.bloodPressure(cuff, high, low, pulse);
        AppTestSupport.settle();
        return AppTestSupport.current();
    }

    /** Also: a second reading of the same run is sent too. */
    @Test
    public void glucoseReadingShowsAndIsSentOnce() throws Exception {
        loggedIn("glu13");
        // Readings are given in tenths. Integer division and remainder build the expected text, so
        // 56 gives "5.6" and 147 gives "14.7".
        for (int tenths : new int[] {56, 147}) {
            AppTestSupport.open(ADT_Sugar_Measure.class);
            BluetoothDevice meter = DeviceDriver.offer("Glucose", true);
            AppTestSupport.settle();
            DeviceDriver.glucose(meter, tenths);
            AppTestSupport.settle();
            ADT_SugarMeasure_Detail detail = AppTestSupport.current();
            assertEquals(tenths / 10 + "." + tenths % 10, text(detail, R.id.adt_sugarmeasure_detail_value));
            sendTwice(detail.sendButton);
        }
        // Type 1 holds one record for each reading, and each record's name is the value as shown.
        assertSent(1, "5.6", "14.7");
    }

    @Test
    public void ecgRecordShowsAndIsUploaded() throws Exception {
        loggedIn("ecg14");
        AppTestSupport.open(ADT_Connect_ECG.class);
        // No device is offered here; the driver hands the record bytes to the ECG screen directly.
        DeviceDriver.ecg(new byte[] {0x12, (byte) 0x80, 0x7F, 0x05});
        AppTestSupport.settle();
        ADT_ECG_Detail detail = AppTestSupport.current();
        // Each byte is shown as two uppercase hex digits, so (byte) 0x80 becomes "80", not a
        // negative number.
        assertEquals("12807F05", text(detail, R.id.adt_ecg_detail_data));

        detail.measureButton.performClick();
        assertTrue(AppTestSupport.await(() -> "数据上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertSent(2, "12807F05");
    }

    /** No cuff answers the scan: it times out to the error image; a tap scans again and finds the cuff. */
    @Test
    public void scanWithoutCuffShowsErrorAndRetryFindsIt() throws Exception {
        loggedIn("bp-retry");
        ADT_Connect_BloodPressure connect = AppTestSupport.open(ADT_Connect_BloodPressure.class);
        // The only device found has a name the cuff screen does not take, so the scan finds no
        // cuff.
        DeviceDriver.offer("Thermometer", true);
        // Runs the app 31000 ms ahead so the scan runs out and the button shows its error image.
        AppTestSupport.idle(31000);
        assertEquals(R.drawable.kp_connect_btn_error, image(connect.connectButton));

        // The tap starts a new scan, and the cuff offered after the tap is the one that connects.
        connect.connectButton.performClick();
        BluetoothDevice cuff = DeviceDriver.offer("BloodPressure", true);
        AppTestSupport.settle();
        DeviceDriver.bloodPressure(cuff, 120, 80, 66);
        AppTestSupport.settle();
        assertEquals(ADT_BloodPressure_Detail.class, AppTestSupport.current().getClass());
    }

    /** A cuff without intermediate cuff pressures: a record with no pulse is not shown, a whole one is. */
    @Test
    public void cuffWithoutCuffPressuresShowsWholeRecordsOnly() throws Exception {
        loggedIn("bp-short");
        AppTestSupport.open(ADT_Connect_BloodPressure.class);
        // This cuff offers only characteristic 2A35.
        BluetoothDevice cuff = DeviceDriver.offer("BloodPressure", true, "2A35");
        AppTestSupport.settle();
        // A raw record sent on 2A35 is not shown: the app stays on the connect screen.
        DeviceDriver.send(cuff, "2A35", new byte[] {0x1C, (byte) 140, 0, 90, 0, 0, 0, 60, 0});
        AppTestSupport.settle();
        assertEquals(ADT_Connect_BloodPressure.class, AppTestSupport.current().getClass());
        // A whole record from the driver still reaches the detail screen after the short one.
        DeviceDriver.bloodPressure(cuff, 140, 90, 60);
        AppTestSupport.settle();
        assertEquals("140", text(AppTestSupport.current(), R.id.adt_ble_detial_bloodpressure_high));
    }

    /** The meter switched off after connecting: the screen shows the lost link and scans again on a tap. */
    @Test
    public void meterSwitchedOffShowsLostLink() throws Exception {
        loggedIn("glu-off");
        ADT_Sugar_Measure measure = AppTestSupport.open(ADT_Sugar_Measure.class);
        BluetoothDevice meter = DeviceDriver.offer("Glucose", true);
        AppTestSupport.settle();
        DeviceDriver.disconnect(meter);
        AppTestSupport.settle();
        assertEquals(R.drawable.kp_connecting_revicedataerror, image(measure.measureButton));
        // After a lost link the screen allows scanning again, so the next tap searches once more.
        assertTrue(measure.scanEnabled);
    }

    /** The meter is found but its connection fails: the error image; a tap connects again. */
    @Test
    public void failedConnectionShowsErrorAndRetryConnects() throws Exception {
        loggedIn("glu-retry");
        ADT_Sugar_Measure measure = AppTestSupport.open(ADT_Sugar_Measure.class);
        // The meter is found but its connection fails.
        DeviceDriver.offer("Glucose", false);
        AppTestSupport.settle();
        assertEquals(R.drawable.kp_connect_btn_error, image(measure.measureButton));

        measure.measureButton.performClick();
        BluetoothDevice meter = DeviceDriver.offer("Glucose", true);
        AppTestSupport.settle();
        DeviceDriver.glucose(meter, 71);
        AppTestSupport.settle();
        assertEquals(ADT_SugarMeasure_Detail.class, AppTestSupport.current().getClass());
    }

    /**
     * The first tap waits for the upload to succeed. The second tap is checked at once, with no
     * wait, so the refusal toast has to appear within the click.
     */
    private static void sendTwice(View button) throws InterruptedException {
        button.performClick();
        assertTrue(AppTestSupport.await(() -> "数据上传成功".equals(ShadowToast.getTextOfLatestToast())));
        button.performClick();
        assertEquals("数据不能重复上传", ShadowToast.getTextOfLatestToast());
    }

    /** The app's own attachment list asks the server what this user sent. */
    private static ADT_Annex_List assertSent(int type, String... data) throws InterruptedException {
        // Waits until the list holds items. The wait's result is not asserted, so a timeout shows
        // up as a size mismatch on the next line.
        ADT_Annex_List list = AppTestSupport.open(ADT_Annex_List.class);
        AppTestSupport.await(() -> !list.items.isEmpty());
        assertEquals(data.length, list.items.size());
        for (int i = 0; i < data.length; i++) {
            MeasureRecord sent = list.items.get(i);
            assertEquals(type, sent.getType());
            // The record's name holds the data string that was sent.
            assertEquals(data[i], sent.getName());
        }
        return list;
    }

    private static int image(View view) {
        // Gives the drawable resource that the view's background was created from, which the tests
        // compare with the error images.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView; any other view type fails with a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
