package com.phol.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.android.flipper.AppContext;
import com.android.flipper.MenuControl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app the way the launcher does and drives its main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Launches the manifest's launcher activity and waits until the opening screen has moved on. */
    public static Activity start() throws ClassNotFoundException {
        Activity host = launch();
        settle();
        return host;
    }

    /** Launches the manifest's launcher activity as the launcher does. */
    public static Activity launch() throws ClassNotFoundException {
        // Unless a test serves the clinic server itself, requests go to a closed local port and
        // fail at once: the host names in the code are never looked up.
        if (System.getProperty("clinic.server") == null) {
            System.setProperty("clinic.server", "127.0.0.1:1");
        }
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
