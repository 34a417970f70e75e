package com.tencent.grobot.common.model;

/**
 * A flow list answer: its action URL opens the list page.
 */
public class AnsFlowNode extends BaseNode {
    public String flowListAction = "";

    @Override
    public int getType() {
        return TYPE_ANS_FLOW;
    }
}
