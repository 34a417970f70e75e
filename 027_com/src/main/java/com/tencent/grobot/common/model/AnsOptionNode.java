package com.tencent.grobot.common.model;

import com.tencent.grobot.presenter.jce.OptionItem;

import java.util.ArrayList;

/**
 * The options that come with an answer; picking one asks it.
 */
public class AnsOptionNode extends BaseNode {
    public ArrayList<OptionItem> options = new ArrayList<OptionItem>();

    @Override
    public int getType() {
        return TYPE_ANS_OPTION;
    }
}
