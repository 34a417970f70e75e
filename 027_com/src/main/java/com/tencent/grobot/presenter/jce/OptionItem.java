/*
 * Carries one option of an answer under tags 0 and 1. MessageCenter copies whole lists of these
 * into an AnsOptionNode. Strings that are null are not written, and a missing tag keeps the
 * field's current value.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One option of an answer's option list (tags 0-1).
 */
public class OptionItem extends JceStruct {
    public String option_id = "";
    public String option_text = "";

    @Override
    public void writeTo(JceOutputStream out) {
        if (option_id != null) {
            out.write(option_id, 0);
        }
        if (option_text != null) {
            out.write(option_text, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        option_id = in.read(option_id, 0, false);
        option_text = in.read(option_text, 1, false);
    }
}
