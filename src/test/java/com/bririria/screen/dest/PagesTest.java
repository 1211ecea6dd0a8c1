package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** The knowledge page opens from the patient home; its newblock:// link starts the browser. */
    @Test
    public void knowledgePageLinkOpensBrowser() throws Exception {
        // The app is started without signing in, so the patient home is opened with no user.
        AppTestSupport.start();
        ADT_Health_Main home = AppTestSupport.open(ADT_Health_Main.class);
        home.findViewById(R.id.adt_health_main_know).performClick();
        AppTestSupport.settle();
        ADT_Know_Detail page = AppTestSupport.current();
        assertEquals("file:///android_asset/know_detail.html", shadowOf(page.webView).getLastLoadedUrl());

        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("know_detail.html");
        Matcher link = Pattern.compile("href=\"(newblock://[^\"]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        assertTrue(link.find());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Returning true means the page does not load the link itself; the started intent is the
        // next one recorded by the application.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, link.group(1)));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com", browser.getDataString());

        // Any other link stays in the page.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "file:///android_asset/know_detail.html#top"));
        // After the client returns false, the page's last loaded URL is the same link, anchor
        // included.
        assertEquals("file:///android_asset/know_detail.html#top", shadowOf(page.webView).getLastLoadedUrl());
    }
}
