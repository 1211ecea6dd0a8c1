package com.phol.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.flipper.AppContext;
import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.data.KnowledgeDatabase;
import com.clinic.server.ClinicServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app the way the launcher does and drives its main looper.
 */
public final class AppTestSupport {

    private static ClinicServer server;
    private static int accounts = 0;

    private AppTestSupport() {
    }

    /**
     * The clinic server stand-in: one per JVM on a free port, started at first use; the app's HTTP
     * goes to it, and the JVM trusts its certificate.
     */
    public static synchronized ClinicServer server() {
        if (server == null) {
            try {
                server = ClinicServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("javax.net.ssl.trustStore", server.trustStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", ClinicServer.STORE_PASSWORD);
        }
        System.setProperty("clinic.server", "127.0.0.1:" + server.getPort());
        return server;
    }

    /** Launches the manifest's launcher activity and waits until the opening screen has moved on. */
    public static Activity start() throws ClassNotFoundException {
        Activity host = launch();
        settle();
        return host;
    }

    /** Launches the manifest's launcher activity as the launcher does. */
    public static Activity launch() throws ClassNotFoundException {
        server();
        // Robolectric closes databases after each test; the app keeps its department database open
        KnowledgeDatabase.instance = null;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.phol.app");
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    /** Runs the main looper for three seconds of app time: screen changes, animations, delays. */
    public static void settle() {
        idle(3000);
    }

    /** Runs the main looper for the given milliseconds of app time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the app until done holds (server answers arrive from other threads), at most five seconds. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
        return done.getAsBoolean();
    }

    /** Signs in a made-up patient with no account on the server, as the login handler leaves one. */
    public static DoctorInfo signIn(String id) {
        DoctorInfo info = new DoctorInfo();
        info.setId(id);
        info.setPhone("13800000000");
        info.setTag("1");
        DataManager.getInstance().setDoctorInfo(info);
        return info;
    }

    /** From the login screen: makes a new patient account on the clinic server, logs it in and returns the patient home. */
    public static <T> T loginPatient() throws Exception {
        String phone = "1390000" + String.format("%04d", ++accounts);
        post("c", "adduser", "phone", phone, "password", "pw");
        Activity login = current();
        ((TextView) login.findViewById(R.id.adt_login_main_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.adt_login_main_password)).setText("pw");
        login.findViewById(R.id.adt_login_main_login).performClick();
        assertTrue(await(() -> current().getClass().getSimpleName().equals("ADT_Health_Main")));
        settle();
        return current();
    }

    /** Posts form fields (name, value, ...) to the clinic server as the app would; returns the answer. */
    public static String post(String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i > 0 ? "&" : "").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        URL url = new URL("http://127.0.0.1:" + server().getPort() + "/");
        HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(c.getResponseCode() == 200);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The screen MenuControl shows now. */
    @SuppressWarnings("unchecked")
    public static <T> T current() {
        return (T) AppContext.getViewManager().getCurMenu();
    }

    /** Opens a screen through MenuControl, as a listener does, and returns it once shown. */
    public static <T> T open(Class<T> cls) {
        MenuControl.getInstance().navigateTo(cls);
        settle();
        return current();
    }
}
