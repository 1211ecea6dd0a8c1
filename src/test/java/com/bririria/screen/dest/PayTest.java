package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.phol.app.AppTestSupport;
import com.phol.app.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private HttpServer server;
    private final AtomicInteger orders = new AtomicInteger();

    @Before
    public void loggedIn() throws Exception {
        AppTestSupport.start();
        DoctorInfo info = new DoctorInfo();
        info.setId("1");
        DataManager.getInstance().setDoctorInfo(info);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
            System.clearProperty("clinic.server");
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** Serves every order request with a created order (trade number T1). */
    private void orderServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            orders.incrementAndGet();
            byte[] body = "{\"result\":\"success\",\"trade_no\":\"T1\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("clinic.server", "127.0.0.1:" + server.getAddress().getPort());
    }

    /** Runs the app until a toast shows, at most five seconds. */
    private static void awaitToast() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            AppTestSupport.idle(50);
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Job 18: a price makes an order, signs it for Alipay and shows the unpaid answer. */
    @Test
    public void mealPriceEndsUnpaid() throws Exception {
        orderServer();
        ADT_Setting_Meal meal = AppTestSupport.open(ADT_Setting_Meal.class);
        ShadowToast.reset();
        meal.findViewById(R.id.adt_setting_meal_1980).performClick();
        assertEquals(1980.0, ADT_Setting_Meal.price, 0);
        awaitToast();
        assertEquals(1, orders.get());
        assertTrue(ADT_Setting_Meal.orderInfo.contains("out_trade_no=\"T1\""));
        assertTrue(ADT_Setting_Meal.orderInfo.contains("total_fee=\"1980.0\""));
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** Job 19: certification from the meal screen, 1200 and the pay choice make an order that ends unpaid. */
    @Test
    public void certificationEndsUnpaid() throws Exception {
        orderServer();
        ADT_Setting_Meal meal = AppTestSupport.open(ADT_Setting_Meal.class);
        meal.findViewById(R.id.adt_setting_meal_certification).performClick();
        AppTestSupport.settle();
        ADT_Setting_Certification cert = AppTestSupport.current();
        ShadowToast.reset();
        cert.findViewById(R.id.adt_setting_certification_1200).performClick();
        assertEquals(1200.0, ADT_Setting_Certification.amount, 0);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(0);
        awaitToast();
        assertEquals(1, orders.get());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** Job 20: a mall page's Alipay link reaches the pay task and ends unpaid. */
    @Test
    public void mallPayLinkEndsUnpaid() throws Exception {
        ADT_Mall mall = AppTestSupport.open(ADT_Mall.class);
        ShadowToast.reset();
        assertTrue(shadowOf(mall.webView).getWebViewClient()
                .shouldOverrideUrlLoading(mall.webView, "http://shop/opentaobaopay?=M1&pice=99"));
        awaitToast();
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
