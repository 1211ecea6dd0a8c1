/*
 * Robolectric tests of photos on a course. A gallery pick is answered by hand: the ACTION_PICK
 * intent is caught, fixed bytes are written to a cache file, and GalleryRow maps the picked URI to
 * that file's path. The course must then list the uploaded photo, whose URL serves the same bytes
 * through the test server used as an HTTP proxy, and a click must open it full screen. A second
 * photo and edited text must stay on the same course. A separate test calls the upload handler's
 * failure path directly.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

/** A new course with a photo from the gallery: uploaded, listed, and opened full screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * Fixed image bytes written as the picked file; the copy served back must match them byte for
     * byte.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** The gallery's answer for the picked image: one row whose _data column is the file's path. */
    private static final class GalleryRow extends BaseCursor {
        /**
         * The path of the written file, returned for whatever column is asked.
         */
        private final String path;

        GalleryRow(String path) {
            this.path = path;
        }

        /**
         * Any column name maps to index 0, and getString returns the path for every index, so a
         * lookup of _data gets the file path.
         */
        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            return 0;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        /**
         * close does nothing, since the row holds no resource.
         */
        @Override
        public void close() {
        }
    }

    @Test
    public void galleryPhotoIsUploadedListedAndOpened() throws Exception {
        PatientSession.login();
        String user = DataManager.getInstance().getDoctorInfo().getId();
        AppTestSupport.post("c", "addcasehistory", "userid", user, "name", "a", "datebirth", "1980-3-1");
        PatientSession.openCase();
        ADT_Cases_Main_sub course = PatientSession.click(R.id.adt_cases_browser_btn_newsub, ADT_Cases_Main_sub.class);
        course.statInput.setText("皮疹");

        course.findViewById(R.id.adt_cases_main_sub_btn_photo).performClick();
        // The photo button must start an ACTION_PICK for a result; the test then supplies the
        // result itself.
        Intent pick = shadowOf(course).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(course.getCacheDir(), "picked.png");
        Files.write(photo.toPath(), PNG);
        Uri picked = Uri.parse("content://gallery.test/images/1");
        // The content resolver answers the picked URI with GalleryRow, so the screen resolves it
        // to the file written above.
        shadowOf(course.getContentResolver()).setCursor(picked, new GalleryRow(photo.getPath()));
        // onActivityResult is called directly with typePhoto and RESULT_OK, as though the gallery
        // had returned the URI.
        course.onActivityResult(course.typePhoto, Activity.RESULT_OK, new Intent().setData(picked));

        // the course is saved with the photo, then the course's photo list is fetched
        assertTrue(AppTestSupport.await(() -> course.items.size() == 1));
        // The listed item's token carries the photo's URL.
        String url = course.items.get(0).getToken();
        int port = AppTestSupport.server().getPort();
        URL served = new URL(url);
        assertArrayEquals(PNG, served.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)))
                .getInputStream().readAllBytes());

        // the photo list shows it (Universal Image Loader fetches it through the proxy setting); a click opens it
        ListView list = course.findViewById(R.id.adt_cases_main_sub_list);
        ImageView shown = list.getChildAt(0).findViewById(R.id.adt_list_cases_main_sub_one_image1);
        // The image loads asynchronously, so the test waits until the row's ImageView has a
        // drawable.
        assertTrue(AppTestSupport.await(() -> shown.getDrawable() != null));
        shown.performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Cases_Main_Sub_Browse_Image));
        ADT_Cases_Main_Sub_Browse_Image full = AppTestSupport.current();
        // The full-screen screen receives the URL through the report info in DataManager.
        assertEquals(url, DataManager.getInstance().getReportInfo().getImagePath());
        assertTrue(AppTestSupport.await(() -> full.imageView.getDrawable() != null));

        // a second photo joins the same course; leaving saves the course's text into it, not into a new one
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Main_sub.class);
        course.onActivityResult(course.typePhoto, Activity.RESULT_OK, new Intent().setData(picked));
        // After the second pick the list must still hold one item, now with an account set, before
        // the text is edited.
        assertTrue(AppTestSupport.await(() -> course.items.size() == 1 && course.items.get(0).getAccount() != null));
        course.statInput.setText("皮疹，瘙痒");
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);
        String listed = AppTestSupport.post("c", "listcourse", "userid", user, "casehistory", "-1");
        // The pattern allows only one object in the listing, whose course_stat is the edited text,
        // so leaving must update the existing course instead of adding another.
        assertTrue(listed, listed.matches("\\[\\{[^}]*\"course_stat\":\"皮疹，瘙痒\"\\}]"));
    }

    /** A failed photo upload closes the loading dialog and says so. */
    @Test
    public void failedUploadIsShown() throws Exception {
        AppTestSupport.start();
        AppTestSupport.signIn("u-upload");
        ADT_Cases_Main_sub course = AppTestSupport.open(ADT_Cases_Main_sub.class);
        // A loading dialog is shown first so the failure handler has one to close.
        LoadingDialog.getInstance().show("上传中");
        // onFailure is called directly with status 0, null headers and body, and an IOException,
        // so no real upload is needed.
        new CaseSaveResultHandler(course).onFailure(0, null, null, new IOException("connection reset"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The expected toast text begins with a space and is matched exactly.
        assertEquals(" 保存失败", ShadowToast.getTextOfLatestToast());
    }
}
