package com.tencent.grobot.common.model;

/**
 * A time line between messages; isShowLatestTime shows "latest messages" instead of the time.
 */
public class TimestampNode extends BaseNode {
    public long timestamp;
    public boolean isShowLatestTime;

    public TimestampNode(long timestamp, boolean isShowLatestTime) {
        this.timestamp = timestamp;
        this.isShowLatestTime = isShowLatestTime;
    }

    @Override
    public int getType() {
        return TYPE_TIMESTAMP;
    }
}
