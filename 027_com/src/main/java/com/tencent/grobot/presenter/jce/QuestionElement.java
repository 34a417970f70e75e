/*
 * Carries one offered question as an id and display text. MessageCenter groups lists of these into
 * hot question cards of three. Strings that are null are not written, and a missing tag keeps the
 * field's current value.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A question the robot offers, e.g. a hot question (tags 0-1).
 */
public class QuestionElement extends JceStruct {
    public String question_id = "";
    public String question_display_text = "";

    @Override
    public void writeTo(JceOutputStream out) {
        if (question_id != null) {
            out.write(question_id, 0);
        }
        if (question_display_text != null) {
            out.write(question_display_text, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        question_id = in.read(question_id, 0, false);
        question_display_text = in.read(question_display_text, 1, false);
    }
}
