package com.android.screen.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeDatabaseTest {

    /** The department picker's data comes from the shipped kp.db: sections and their subsections. */
    @Test
    public void readsDepartmentsFromShippedDatabase() {
        KnowledgeDatabase.instance = null;
        KnowledgeDatabase db = KnowledgeDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(Arrays.asList(db.getSectionNames()).containsAll(Arrays.asList("内科", "外科", "妇产科", "儿科")));
        HashMap subs = db.getSubsectionsBySection();
        assertArrayEquals(new String[] {"妇科", "产科"}, (String[]) subs.get("妇产科"));
        assertTrue(Arrays.asList((String[]) subs.get("内科")).contains("心血管内科"));
    }
}
