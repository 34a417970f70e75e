package com.tencent.grobot.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A table of the robot's database: its name, version, creation and upgrade statements.
 */
public interface IBaseTable {
    String tableName();

    int tableVersion();

    String createTableSQL();

    String[] getAlterSQL(int oldVersion, int newVersion);

    void beforeTableAlter(int oldVersion, int newVersion, SQLiteDatabase db);

    void afterTableAlter(int oldVersion, int newVersion, SQLiteDatabase db);

    SqliteHelper getHelper();
}
