/*
 * Carries one associated question under tags 0 and 1. Strings that are null are left out when
 * writing. A missing tag keeps the field's current value when reading.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * An associated question, offered as the input box's hint (tags 0-1).
 */
public class AssocQuestion extends JceStruct {
    /**
     * The question's id and text. MessageCenter passes lists of these straight to
     * onQueryHotFinished.
     */
    public String question_id = "";
    public String question = "";

    @Override
    public void writeTo(JceOutputStream out) {
        if (question_id != null) {
            out.write(question_id, 0);
        }
        if (question != null) {
            out.write(question, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        question_id = in.read(question_id, 0, false);
        question = in.read(question, 1, false);
    }
}
