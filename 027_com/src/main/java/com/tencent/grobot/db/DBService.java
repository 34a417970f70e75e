/*
 * Each service instance makes one AnswerTable and returns that same table on every call.
 */
package com.tencent.grobot.db;

import com.tencent.grobot.core.IService;

/**
 * Gives the chat history table.
 */
public class DBService implements IService {
    private final AnswerTable answerTable = new AnswerTable();

    public AnswerTable getAnswerTable() {
        return answerTable;
    }
}
