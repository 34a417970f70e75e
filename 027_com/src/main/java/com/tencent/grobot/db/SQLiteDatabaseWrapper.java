/*
 * A thin pass-through to a SQLiteDatabase that gives the tables a narrow set of calls.
 */
package com.tencent.grobot.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The calls the tables make on a database.
 */
public class SQLiteDatabaseWrapper {
    private final SQLiteDatabase db;

    public SQLiteDatabaseWrapper(SQLiteDatabase db) {
        this.db = db;
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        // Returns the new row id, or -1 when the insert fails.
        return db.insert(table, nullColumnHack, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        // Returns the number of rows deleted or changed, per SQLiteDatabase.
        return db.delete(table, whereClause, whereArgs);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        // The caller owns the returned cursor and must close it.
        return db.rawQuery(sql, selectionArgs);
    }

    public void close() {
        // Closes the underlying database, which is the same object the helper hands to other
        // wrappers until it is reopened.
        db.close();
    }
}
