/*
 * Checks the paying paths: a meal price or a certification amount that makes a server order and
 * shows the answer, the pay pages' JavaScript confirm and prompt dialogs, a mall Alipay link, and
 * a UnionPay bank link whose result comes back to the mall screen. Orders are counted before
 * sign-in so that newOrder can take the one order each test adds.
 */
package com.bririria.screen.dest;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.Robolectric;
import com.unionpay.uppay.PayActivity;
import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * The number of server orders before sign-in; the new order sits at this index.
     */
    private int ordersBefore;

    @Before
    public void loggedIn() throws Exception {
        AppTestSupport.start();
        ordersBefore = AppTestSupport.server().accounts().orders().size();
        AppTestSupport.signIn("u1");
    }

    /** Runs the app until a toast shows, at most five seconds. */
    private static void awaitToast() throws InterruptedException {
        // Each pass sleeps 20 ms and idles the app 50 ms, for up to 100 passes. It counts all
        // toasts shown, so callers reset ShadowToast just before the action, or toasts from
        // opening screens would be counted too.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            AppTestSupport.idle(50);
        }
        // Exactly one toast must have shown. A second toast fails this, as does none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** The one order the server made in this test. */
    private Map<String, String> newOrder() {
        List<Map<String, String>> orders = AppTestSupport.server().accounts().orders();
        // Fails if the test made no order or more than one.
        assertEquals(ordersBefore + 1, orders.size());
        return orders.get(ordersBefore);
    }

    /** A price makes an order on the server, signs it for Alipay and shows the unpaid answer. */
    @Test
    public void mealPriceEndsUnpaid() throws Exception {
        ADT_Setting_Meal meal = AppTestSupport.open(ADT_Setting_Meal.class);
        ShadowToast.reset();
        meal.findViewById(R.id.adt_setting_meal_1980).performClick();
        // The click stores the price at once in a static field, before any toast.
        assertEquals(1980.0, ADT_Setting_Meal.price, 0);
        awaitToast();
        assertEquals("1980.0", newOrder().get("price"));
        // The signed order text must carry the server's trade number as out_trade_no, so the order
        // and its signature refer to the same trade.
        assertTrue(ADT_Setting_Meal.orderInfo.contains("out_trade_no=\"" + newOrder().get("trade_no") + "\""));
        assertTrue(ADT_Setting_Meal.orderInfo.contains("total_fee=\"1980.0\""));
        // The answer shown for an unpaid order is a toast with empty text.
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** Certification from the meal screen, 1200 and the pay choice make an order that ends unpaid. */
    @Test
    public void certificationEndsUnpaid() throws Exception {
        ADT_Setting_Meal meal = AppTestSupport.open(ADT_Setting_Meal.class);
        meal.findViewById(R.id.adt_setting_meal_certification).performClick();
        AppTestSupport.settle();
        ADT_Setting_Certification cert = AppTestSupport.current();
        ShadowToast.reset();
        cert.findViewById(R.id.adt_setting_certification_1200).performClick();
        assertEquals(1200.0, ADT_Setting_Certification.amount, 0);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the pay choice is stored with the order as paytype "0".
        shadowOf(choice).clickOnItem(0);
        awaitToast();
        assertEquals("1200.0", newOrder().get("price"));
        assertEquals("0", newOrder().get("paytype"));
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** A pay page's confirm and prompt get the user's answer, not one given before it. */
    @Test
    public void pageDialogsAnswerWhatTheUserChose() throws Exception {
        ADT_Setting_Meal meal = AppTestSupport.open(ADT_Setting_Meal.class);
        ADT_Setting_Certification cert = AppTestSupport.open(ADT_Setting_Certification.class);
        ADT_Mall mall = AppTestSupport.open(ADT_Mall.class);
        for (WebView page : new WebView[] {meal.webView, cert.webView, mall.webView}) {
            List<String> answers = new ArrayList<>();
            WebChromeClient chrome = shadowOf(page).getWebChromeClient();
            JsResult confirm = new JsResult(r -> answers.add("confirm " + r.getResult()));
            // The confirm is raised first and its dialog kept; raising the prompt after it shows
            // that the prompt does not answer the confirm.
            chrome.onJsConfirm(page, "", "pay now?", confirm);
            AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
            chrome.onJsPrompt(page, "", "card?", "", new JsPromptResult(r -> answers.add("prompt " + ((JsPromptResult) r).getStringResult())));
            // Raising a dialog gives no answer by itself; only a button press does.
            assertTrue(answers.isEmpty());

            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(prompt).getView()).setText("6222");
            // The positive button passes the typed text to the prompt's result.
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppTestSupport.idle(0);
            assertEquals(List.of("prompt 6222"), answers);
            // The confirm is answered last, with its negative button, and ends cancelled, while
            // the list still holds only the prompt's answer.
            question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            AppTestSupport.idle(0);
            assertTrue(shadowOf(confirm).wasCancelled());
            assertEquals(List.of("prompt 6222"), answers);
        }
    }

    /** A mall page's Alipay link reaches the pay task and ends unpaid. */
    @Test
    public void mallPayLinkEndsUnpaid() throws Exception {
        ADT_Mall mall = AppTestSupport.open(ADT_Mall.class);
        ShadowToast.reset();
        assertTrue(shadowOf(mall.webView).getWebViewClient()
                .shouldOverrideUrlLoading(mall.webView, "http://shop/opentaobaopay?=M1&pice=99"));
        awaitToast();
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** A page's bank link starts UnionPay, whose unpaid answer the screen shows. */
    @Test
    public void mallBankLinkEndsUnpaid() throws Exception {
        ADT_Mall mall = AppTestSupport.open(ADT_Mall.class);
        assertTrue(shadowOf(mall.webView).getWebViewClient()
                .shouldOverrideUrlLoading(mall.webView, "http://shop/openBank?=M1"));
        ShadowActivity.IntentForResult bank = shadowOf(mall).getNextStartedActivityForResult();
        // Runs the UnionPay activity on the intent that the mall started, then feeds its result
        // code and data back to the mall as an activity result.
        Activity pay = Robolectric.buildActivity(PayActivity.class, bank.intent).setup().get();
        shadowOf(mall).receiveResult(bank.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The toast is the pay_bank_result string filled with "cancel".
        assertEquals(mall.getString(R.string.pay_bank_result, "cancel"), ShadowToast.getTextOfLatestToast());
    }
}
