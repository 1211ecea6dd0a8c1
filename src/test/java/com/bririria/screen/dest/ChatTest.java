package com.bririria.screen.dest;

import static org.junit.Assert.assertEquals;

import com.android.screen.data.ConsultMessage;
import com.android.screen.data.DataManager;
import com.phol.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a message of the consult list opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void messageOpensDetail() throws Exception {
        AppTestSupport.start();
        DataManager.getInstance().setDoctorInfo(null);
        // no account yet, so the list is not fetched; the message is put in as the fetch would
        ADT_Chat_Main chat = AppTestSupport.open(ADT_Chat_Main.class);
        ConsultMessage message = new ConsultMessage();
        message.setDate("2024-05-01 10:00:00");
        chat.messages.add(message);
        chat.listView.performItemClick(null, 0, 0);
        AppTestSupport.settle();
        assertEquals(ADT_Chat_Detail.class, AppTestSupport.current().getClass());
        assertEquals("2024-05-01 10:00:00", DataManager.getInstance().getReportInfo().getTitle());
    }
}
