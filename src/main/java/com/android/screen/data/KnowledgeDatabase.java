/*
 * Lazy singleton over the SQLite file kp.db, opened through DatabaseManager, that looks up section
 * names and the subsection names grouped under each section. getInstance creates the object on the
 * first call and returns that same object afterwards, whatever context later callers pass. Both
 * queries catch every exception, print it and return what was collected so far, so a failed query
 * yields an empty or partial result rather than an error.
 */
package com.android.screen.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class KnowledgeDatabase {
    public static KnowledgeDatabase instance = null;
    SQLiteDatabase database = null;
    static Context appContext = null;

    /**
     * Initialises DatabaseManager with the context before asking its instance to open kp.db; the
     * context is also kept in a static field.
     */
    public KnowledgeDatabase(Context context) {
        DatabaseManager.init(context);
        database = DatabaseManager.getInstance().openDatabase("kp.db");
        appContext = context;
    }

    /**
     * 单例模式
     */
    public static synchronized KnowledgeDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new KnowledgeDatabase(context);
        }
        return instance;
    }

    /**
     * 获取科室
     */
    public String [] getSectionNames() {
        List<String> data = new ArrayList();

        try {
            Cursor cursor = database.rawQuery("select * from section", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    data.add(name);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data.toArray(new String[data.size()]);
    }

    /**
     * 获取科室对应的疾病
     */
    public HashMap getSubsectionsBySection() {
        HashMap data = new HashMap();

        try {
            Cursor cursor = database.rawQuery("select * from " +
                    "sectionsub b JOIN section s on s.id = b.section", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    List<String> list;

                    String section = cursor.getString(cursor.getColumnIndex("name"));
                    String subsection = cursor.getString(cursor.getColumnIndex("subname"));
                    // Groups rows by section name: the first row for a section starts a new list
                    // and later rows append to it, so rows (A,x), (A,y), (B,z) give A mapped to
                    // [x,y] and B mapped to [z].
                    if (data.containsKey(section)) {
                        list = (List<String>) data.get(section);
                    } else {
                        list = new ArrayList();
                    }

                    if (list != null) {
                        list.add(subsection);
                    }

                    data.put(section, list);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A second pass turns each list into a String array, so callers get section name mapped to
        // String[], in HashMap order rather than query order.
        HashMap result = new HashMap();
        Set<String> set = data.keySet();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            String section = it.next();
            List<String> subs = (List<String>) data.get(section);

            String [] subarray = subs.toArray(new String[subs.size()]);
            result.put(section, subarray);
        }

        return result;
    }
}
