package com.tencent.grobot.db;

import android.content.Context;

/**
 * The robot's database file, holding the answer table.
 */
public class AnswerHelper extends SqliteHelper {
    private static final String DB_NAME = "grobot_answer.db";
    private static AnswerHelper instance;
    private final Context context;

    private AnswerHelper(Context context) {
        super(context, DB_NAME, 1);
        this.context = context;
    }

    /** One helper for the application; a new application (a new process) gets its own. */
    public static synchronized AnswerHelper get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AnswerHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected IBaseTable[] getTables() {
        return new IBaseTable[]{new AnswerTable()};
    }
}
