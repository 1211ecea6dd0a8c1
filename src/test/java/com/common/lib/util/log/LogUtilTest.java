/*
 * Checks through Robolectric's ShadowLog that LogUtil logs debug and error entries under the given
 * tag, formatting the message only when parameters follow it.
 */
package com.common.lib.util.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Debug and error logging, with and without format parameters. */
@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void logsFormattedOnlyWithParameters() {
        LogUtil.debug("lib", "read %d bytes", 12);
        // No parameters follow, so the % must reach the log as written.
        LogUtil.error("lib", "100% done");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("lib");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("read 12 bytes", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("100% done", logs.get(1).msg);
    }
}
