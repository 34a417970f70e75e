/*
 * A SQLiteOpenHelper built from the subclass's list of tables. getTables is called afresh on each
 * create or upgrade. Each call to a wrapper getter wraps the database that SQLiteOpenHelper opens
 * and caches.
 */
package com.tencent.grobot.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a database made of tables: creates each table, and on an upgrade runs each table's alter
 * statements between its before and after hooks.
 */
public abstract class SqliteHelper extends SQLiteOpenHelper {

    public SqliteHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    protected abstract IBaseTable[] getTables();

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs on the first open of a new file. Every table's create statement runs in array
        // order.
        for (IBaseTable table : getTables()) {
            db.execSQL(table.createTableSQL());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are upgraded one at a time in array order. Each table's before hook, its alter
        // statements and its after hook all finish before the next table starts.
        for (IBaseTable table : getTables()) {
            table.beforeTableAlter(oldVersion, newVersion, db);
            String[] sqls = table.getAlterSQL(oldVersion, newVersion);
            // A table with nothing to change can return null instead of an empty array.
            if (sqls != null) {
                for (String sql : sqls) {
                    db.execSQL(sql);
                }
            }
            table.afterTableAlter(oldVersion, newVersion, db);
        }
    }

    /**
     * The lock keeps two threads from opening the database at the same time.
     */
    public synchronized SQLiteDatabaseWrapper getWritableDatabaseWrapper() {
        return new SQLiteDatabaseWrapper(getWritableDatabase());
    }

    public synchronized SQLiteDatabaseWrapper getReadableDatabaseWrapper() {
        return new SQLiteDatabaseWrapper(getReadableDatabase());
    }
}
