/*
 * Runs the whole app inside one Robolectric test so it can be watched from the console:
 * AppTestSupport supplies the server, the launch and the looper steps, DeviceDriver plays the
 * devices, and print dumps the current screen after each stage. Each step relies on the screen the
 * previous one left current, so their order matters.
 */
package com.phol.app;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the clinic server stand-in and the app as the launcher does (README: "Start"): prints each screen shown and its texts,
 * opens the screen named by -Drun.open if any, runs the measurement named by -Drun.measure if any,
 * and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        System.out.println("clinic server on 127.0.0.1:" + AppTestSupport.server().getPort());
        Activity host = AppTestSupport.launch();
        // A short idle lets the opening screen be printed before settle's three seconds let it
        // move on.
        AppTestSupport.idle(200);
        print();
        AppTestSupport.settle();
        print();
        // An empty default skips the step; a value is a simple class name under
        // com.bririria.screen.dest, such as ADT_Annex_List.
        String open = System.getProperty("run.open", "");
        if (!open.isEmpty()) {
            AppTestSupport.open(Class.forName("com.bririria.screen.dest." + open));
            print();
        }
        String measure = System.getProperty("run.measure", "");
        if (!measure.isEmpty()) {
            measure(measure);
        }
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /**
     * -Drun.measure=bloodpressure|glucose|ecg: a new patient logs in and opens the device's connect
     * screen from the home screen, DeviceDriver's device sends a reading, the patient sends it to the
     * doctor and the attachment list shows what the clinic server stand-in now holds.
     */
    private static void measure(String kind) throws Exception {
        // Each call registers a new phone number, so the server never answers havereg within one
        // JVM.
        Activity home = AppTestSupport.loginPatient();
        print();
        DeviceDriver.bleSupported();
        // Any kind other than ecg or glucose takes the blood pressure path.
        home.findViewById(kind.equals("ecg") ? R.id.adt_health_main_ecg : kind.equals("glucose")
                ? R.id.adt_health_main_sugar : R.id.adt_health_main_bloodpressure).performClick();
        AppTestSupport.settle();
        // Only glucose presses the fasting button on the screen the click opened, then runs the
        // looper again.
        if (kind.equals("glucose")) {
            ((Activity) AppTestSupport.current()).findViewById(R.id.adt_sugar_time_fasting).performClick();
            AppTestSupport.settle();
        }
        print();
        if (kind.equals("ecg")) {
            DeviceDriver.ecg(new byte[] {0x12, (byte) 0x80, 0x7F, 0x05});
        } else {
            // The scan answer connects the device, and settle gives the app time to finish
            // connecting; send reaches only clients that wrote the 2902 descriptor.
            BluetoothDevice device = DeviceDriver.offer(kind.equals("glucose") ? "Glucose" : "BloodPressure", true);
            AppTestSupport.settle();
            if (kind.equals("glucose")) {
                DeviceDriver.glucose(device, 56);
            } else {
                // Intermediate cuff pressures 60 and 120 are sent before the 135/85 record, since
                // they step by 60 up to high.
                DeviceDriver.bloodPressure(device, 135, 85, 72);
            }
        }
        AppTestSupport.settle();
        print();
        Activity detail = AppTestSupport.current();
        // Clearing earlier toasts makes the await wait for the one the send button produces.
        ShadowToast.reset();
        detail.findViewById(kind.equals("ecg") ? R.id.adt_ecg_detail_btn : kind.equals("glucose")
                ? R.id.adt_sugarmeasure_detail_btn : R.id.adt_ble_detial_bloodpressure_btn).performClick();
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        AppTestSupport.open(Class.forName("com.bririria.screen.dest.ADT_Annex_List"));
        ListView list = (ListView) ((Activity) AppTestSupport.current()).findViewById(R.id.adt_annex_list_annex);
        // Rows arrive from the server on another thread; await runs the looper until the adapter
        // holds one.
        AppTestSupport.await(() -> list.getAdapter().getCount() > 0);
        // ListView adds its row views as children only on layout, so print would otherwise see no
        // row texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        print();
    }

    private static void print() {
        Activity screen = AppTestSupport.current();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + " |" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, so only shown texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(' ').append(((TextView) view).getText()).append(" |");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
