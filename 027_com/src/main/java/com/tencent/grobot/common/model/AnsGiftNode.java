/*
 * Data node for a gift answer. It holds a numeric status exposed as its extra string, a creation
 * timestamp, an image URL, and a list of picture elements whose first entry supplies the amsId and
 * groupId. getType reports 8.
 */
package com.tencent.grobot.common.model;

import com.tencent.grobot.common.DataConvert;

import java.util.ArrayList;
import java.util.List;

public class AnsGiftNode extends BaseNode {

    /**
     * Stays -1 until initGiftParam stamps the current wall-clock time in milliseconds.
     */
    public long timestamp = -1;

    public int status = 0;

    public String imageUrl = "";

    public List<PicStyleElement> gifList = new ArrayList<PicStyleElement>();

    public void initGiftParam() {
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getExtra() {
        // Status round-trips as a decimal string through getExtra and parseExtra, for example 2
        // becomes "2" and is read back as 2.
        return String.valueOf(status);
    }

    @Override
    public void parseExtra(String value) {
        status = DataConvert.stringToInt(value);
    }

    public String getAmsId() {

        // Only the first element is consulted; a null or empty list or a null first element yields
        // "".
        if (null != gifList && gifList.size() > 0 ){
            PicStyleElement element = gifList.get(0);
            return (null != element) ? element.amsId: "";
        }
        return "";
    }

    public String getGroupId() {

        if (null != gifList && gifList.size() > 0 ){
            PicStyleElement element = gifList.get(0);
            return (null != element) ? element.groupId: "";
        }
        return "";
    }

    @Override
    public int getType() {
        // node type of a gift answer
        return 8;
    }
}
