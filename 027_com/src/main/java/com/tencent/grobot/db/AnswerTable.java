/*
 * Stores chat message nodes for each account in one SQLite table and reads them back page by page.
 * On save, type 1 nodes keep their raw text and link word, and all other nodes are serialized
 * whole into the data blob. Loading reverses this by type. Each save also deletes that account's
 * rows older than seven days, measured from the moment of the save. Every method reaches the table
 * through the helper returned by getHelper.
 */
package com.tencent.grobot.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.common.DataConvert;
import com.tencent.grobot.common.TLog;
import com.tencent.grobot.common.model.AnsTextNode;
import com.tencent.grobot.common.model.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 答案信息缓存表
 */
public class AnswerTable implements IBaseTable{
    /**
     * 表名
     */
    public final static String TABLE_NAME = "action_task_table";

    /**
     * 建表SQL
     */
    public final static String SQL_CREATE = "CREATE TABLE if not exists "+TABLE_NAME+"( _id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER,data BLOB,extra TEXT,time INTEGER,accountId TEXT,status INTEGER,linkWord TEXT);";

    /**
     * 记录保留一周，保存时删除更早的记录
     */
    private final long TIME_PERIOD = 7 * 24 * 3600 * 1000;
    /**
     * 表名称
     *
     * @return
     */
    @Override
    public String tableName() {
        return TABLE_NAME;
    }

    /**
     * 表版本，升级时比对升级，可用于数据结构字段的升级
     *
     * @return
     */
    @Override
    public int tableVersion() {
        return 1;
    }

    /**
     * 新建表语句
     *
     * @return
     */
    @Override
    public String createTableSQL() {
        return SQL_CREATE;
    }

    /**
     * 表里面字段变化的时候
     *
     * @param oldVersion
     * @param newVersion
     * @return returns array of sql statements or null
     */
    @Override
    public String[] getAlterSQL(int oldVersion, int newVersion) {
        // Only a target version of 2 yields statements, which add the status and linkWord columns;
        // any other version returns null.
        if (newVersion == 2) {
            return new String[]{
                "alter table "+TABLE_NAME+" add column status INTEGER default 0;",
                "alter table "+TABLE_NAME+" add column linkWord TEXT;"
            };
        }
        return null;
    }

    /**
     * 表升级之前
     *
     * @param oldVersion
     * @param newVersion
     * @param db
     */
    @Override
    public void beforeTableAlter(int oldVersion, int newVersion, SQLiteDatabase db) {

    }

    /**
     * 表升级之后
     *
     * @param oldVersion
     * @param newVersion
     * @param db
     */
    @Override
    public void afterTableAlter(int oldVersion, int newVersion, SQLiteDatabase db) {

    }

    @Override
    public SqliteHelper getHelper() {
        // Every database access in this class goes through this helper, which is built from the
        // application object.
        return AnswerHelper.get(GRobotApplication.self());
    }

    /**
     * 保存消息记录，并删除该账号一周前的记录
     *
     * @return
     */
    public synchronized int saveDatasToDB(String accountId, List<BaseNode> message) {
        // Adds up the value db.insert returns for each node, and that sum is the method's result.
        int result = 0;
        SQLiteDatabaseWrapper db = null;
        db = getHelper().getWritableDatabaseWrapper();
        // Read once, so every node without a timestamp gets the same time and the deletion cutoff
        // is taken from the same moment.
        long currentTime = System.currentTimeMillis();
        for (BaseNode msg : message) {
            ContentValues values = new ContentValues();
            values.put("type",msg.getType());
            values.put("extra",msg.getExtra());
            values.put("status",msg.getStatus());
            // Type 1 nodes must be AnsTextNode because of the cast below. The text is stored as
            // bytes in the platform default charset and is read back with new String(data) in
            // getDatasFromDB.
            if(msg.getType() == 1){
                values.put("data",msg.getRawContent().getBytes());
                values.put("linkWord",((AnsTextNode)msg).getLinkWord());
            }else{
                values.put("data", DataConvert.objectToBytes(msg));
            }
            long time = 0;
            // A timestamp of zero or less falls back to the save time. For example, a node with
            // timestamp 0 saved at 1,000,000,000,000 is stored with time 1,000,000,000,000.
            if(msg.getTimestamp() > 0){
                time = msg.getTimestamp();
            }else {
                time = currentTime;
            }
            values.put("time",time);
            values.put("accountId",accountId);
            result += db.insert(AnswerTable.TABLE_NAME,null,values);
        }
        TLog.d("tabledb","saveDatasToDB time:"+currentTime);
        // TIME_PERIOD is 604,800,000 ms. A save at time T removes this account's rows with time
        // below T minus 604,800,000. That includes rows just inserted here with older timestamps.
        long endTime = currentTime - TIME_PERIOD;
        db.delete(TABLE_NAME,"accountId=? and time < ?",
                new String[]{accountId,String.valueOf(endTime)});
        return result;
    }

    /**
     * 从数据库中获取信息
     *
     * @param offset
     * @param limit
     * @param accountId
     * @return
     */
    public synchronized ArrayList<BaseNode> getDatasFromDB(int offset,int limit,String accountId, long time) {
        TLog.d("tabledb","getDatasFromDB message time:"+time);
        ArrayList<BaseNode> message = new ArrayList<BaseNode>();
        Cursor msgsCursor = null;
        SQLiteDatabaseWrapper db = getHelper().getReadableDatabaseWrapper();
        try {
            // The time bound is exclusive, and rows come newest-inserted first. With limit 10 and
            // offset 20, the query returns the 21st to 30th most recent matching rows. limit and
            // offset are joined into the SQL as numbers.
            msgsCursor = db.rawQuery(
                    "select * from " + AnswerTable.TABLE_NAME
                            + " where accountId=?"
                            + " and time < ? order by _id desc"
                            + " limit " + limit
                            + " offset " + offset,
                    new String[]{accountId,String.valueOf(time)});
            if (msgsCursor != null) {
                if (msgsCursor.moveToFirst()) {
                    do {
                        int type = msgsCursor.getInt(msgsCursor.getColumnIndex("type"));
                        byte[] data = msgsCursor.getBlob(msgsCursor.getColumnIndex("data"));
                        String extra = msgsCursor.getString(msgsCursor.getColumnIndex("extra"));
                        int status = msgsCursor.getInt(msgsCursor.getColumnIndex("status"));
                        String linkWord = msgsCursor.getString(msgsCursor.getColumnIndex("linkWord"));
                        BaseNode baseNode = null;
                        // Mirrors the save path. Type 1 rows are rebuilt from text, extra and link
                        // word with the stored status; other types are deserialized and then given
                        // their extra string.
                        if(type == 1){
                            baseNode = new AnsTextNode();
                            ((AnsTextNode)baseNode).status = status;
                            ((AnsTextNode)baseNode).parseRichText(new String(data),extra,linkWord);
                        }else {
                            baseNode = (BaseNode) DataConvert.bytesToObject(data);
                            baseNode.parseExtra(extra);
                        }
                        message.add(baseNode);
                    } while (msgsCursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop and is printed, and the rows read so far are still
            // returned.
            e.printStackTrace();
        } finally {
            if (msgsCursor != null) {
                msgsCursor.close();
            }
            // The cursor and the database are both closed on every path.
            if (db != null) {
                db.close();
            }
        }
        return message;

    }
    /**
     * 更新time与msgId相同的记录的指定字段
     * @param msgId
     * @return 更新的行数，失败时为-1
     */
    public int update(String msgId,String item,String obj) {
        SQLiteDatabaseWrapper db = null;
        int result = -1;
        try {
            db = getHelper().getWritableDatabaseWrapper();
            ContentValues values = new ContentValues();
            values.put(item, obj);
            // The match is on the time column, so msgId must be the record's time value as a
            // string; item names the column that receives obj.
            result = db.update(TABLE_NAME, values,
                        "time=?", new String[] { (msgId)});

        } catch (Throwable e) {
            // A failure returns -1 without rethrowing, and the finally block still closes the
            // database.
            return result;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;
    }


    /**
     * 清空数据库
     * @return
     */
    public int delete() {
        SQLiteDatabaseWrapper db = null;
        db = getHelper().getWritableDatabaseWrapper();
        // With a null where clause, every row of every account is removed.
        int ret = db.delete(TABLE_NAME,null,null);
        return ret;
    }

}
