package com.tencent.grobot.common.model;

import java.util.ArrayList;

/**
 * The pictures of an answer, shown as a strip.
 */
public class AnsComponentNode extends BaseNode {
    public ArrayList<PicStyleElement> nodeItemList = new ArrayList<PicStyleElement>();

    @Override
    public int getType() {
        return TYPE_ANS_COMPONENT;
    }
}
