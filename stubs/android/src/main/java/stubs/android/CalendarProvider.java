package stubs.android;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the device's calendar provider (authority com.android.calendar), which the Android
 * host under Robolectric lacks: each path (calendars, events, reminders, extendedproperties) is a
 * table in an in-memory database, with a column for each key that is written.
 */
public class CalendarProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.calendar";
    private SQLiteDatabase db;
    private final Set<String> columns = new HashSet<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private String table(Uri uri) {
        String name = uri.getPathSegments().get(0).replaceAll("\\W", "");
        if (columns.add(name)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
            if (name.equals("calendars")) { // the device's calendars table always has the account columns
                ContentValues account = new ContentValues();
                account.putNull("account_name");
                account.putNull("account_type");
                addColumns(name, account);
            }
        }
        return name;
    }

    private void addColumns(String table, ContentValues values) {
        for (String key : values.keySet()) {
            if (columns.add(table + "." + key)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + key.replaceAll("\\W", ""));
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        addColumns(table, values);
        long id = db.insert(table, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        addColumns(table, values);
        return db.update(table, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Rows are removed outright here. The device provider, for a caller that is not a sync
        // adapter, keeps a deleted event and marks it deleted.
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // This stub gives null for every uri, whereas the device calendar provider returns a MIME
        // type for its paths.
        return null;
    }
}
