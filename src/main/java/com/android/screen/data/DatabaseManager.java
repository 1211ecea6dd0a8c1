/*
 * Opens read-only SQLite databases shipped as app assets. init must run before getInstance, which
 * returns null until then. openDatabase copies the asset with the given name into the app's
 * database path only when no file exists there, then opens that file.
 */
package com.android.screen.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the databases shipped in assets: on first open the asset is copied to the app's
 * databases directory.
 */
public class DatabaseManager {
    private static DatabaseManager instance = null;
    private final Context context;

    private DatabaseManager(Context context) {
        // The application context is kept so the shared instance does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        instance = new DatabaseManager(context);
    }

    public static synchronized DatabaseManager getInstance() {
        return instance;
    }

    /**
     * Returns null when the asset cannot be copied.
     */
    public SQLiteDatabase openDatabase(String name) {
        File file = context.getDatabasePath(name);
        // A file already at the path is opened as it is, with no new copy from the asset.
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                InputStream in = context.getAssets().open(name);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
            } catch (IOException e) {
                Log.e("DatabaseManager", "copy of " + name + " failed", e);
                // The partial file is deleted so the next call copies again instead of opening a
                // cut-off database.
                file.delete();
                return null;
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
