/*
 * Robolectric test of the case's follow-up chat. Sending empty text must be refused with a toast.
 * A typed message must be added to the list with a success toast. After leaving and reopening, the
 * chat must load that one message from the server as the user's own row, and a click must open its
 * detail with the message date passed through DataManager.
 */
package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;
import com.phol.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The follow-up chat of the case: empty text refused, a message sent and listed, its detail opened. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static ADT_Chat_Main openChat() throws Exception {
        PatientSession.openCase();
        ADT_Chat_Main chat = PatientSession.click(R.id.adt_cases_browser_btn_suifang, ADT_Chat_Main.class);
        // loaded must turn true before the messages are read, so checks never see the list before
        // its first fetch.
        assertTrue(AppTestSupport.await(() -> chat.loaded));
        return chat;
    }

    @Test
    public void sendListAndOpenMessage() throws Exception {
        PatientSession.login();
        ADT_Chat_Main chat = openChat();
        // The input is still empty here, so the send must be refused.
        chat.findViewById(R.id.adt_chat_main_send).performClick();
        assertEquals("不能发送空内容", ShadowToast.getTextOfLatestToast());

        chat.contentInput.setText("最近头晕");
        chat.findViewById(R.id.adt_chat_main_send).performClick();
        // The message joins messages once sending completes; the success toast is checked only
        // after that.
        assertTrue(AppTestSupport.await(() -> chat.messages.size() == 1));
        assertEquals("内容发送成功", ShadowToast.getTextOfLatestToast());

        // opened again, the chat lists the message from the server as the user's own
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Browse.class);
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Cases_Main.class);
        PatientSession.click(R.id.common_titlt_bar_back, ADT_Health_Main.class);
        ADT_Chat_Main again = openChat();
        assertEquals(1, again.messages.size());
        assertEquals("最近头晕", again.messages.get(0).getContent());
        ListView list = again.listView;
        // Item view type 1 is the type the test expects for the user's own messages.
        assertEquals(1, list.getAdapter().getItemViewType(0));
        String date = again.messages.get(0).getDate();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(AppTestSupport.await(() -> AppTestSupport.current() instanceof ADT_Chat_Detail));
        // The detail screen is opened with the message's date as the report title in DataManager.
        assertEquals(date, DataManager.getInstance().getReportInfo().getTitle());
    }
}
