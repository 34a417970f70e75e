/*
 * A chat item holding groups of hot questions. Each element pairs a card title with its questions,
 * and the type TYPE_HOT_QU picks the view that shows it.
 */
package com.tencent.grobot.common.model;

import com.tencent.grobot.presenter.jce.QuestionElement;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hot questions, shown as cards of up to three questions each.
 */
public class HotQuNode extends BaseNode {
    public ArrayList<HotQuElement> elements = new ArrayList<HotQuElement>();

    public static class HotQuElement implements Serializable {
        public String title = "";
        public ArrayList<QuestionElement> contentList = new ArrayList<QuestionElement>();
    }

    @Override
    public int getType() {
        return TYPE_HOT_QU;
    }
}
