/*
 * Serialises one answer part with JCE. writeTo always writes type, and writes each string field
 * only when it is not null. readFrom reads every tag as optional, so a missing tag keeps the
 * field's current value. Because type defaults to 1, an item without tag 0 is handled as text by
 * MessageCenter.buildNodes.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One part of an answer: type 1 is text; any other type is a picture element of that type (2 picture, 3 video, 4 page, 5 question). Tags 0-5.
 */
public class AnswerItem extends JceStruct {
    public int type = 1;
    public String text = "";
    public String imageUrl = "";
    public String thumbImageUrl = "";
    public String actionUrl = "";
    public String resourceId = "";

    @Override
    public void writeTo(JceOutputStream out) {
        // Written unconditionally, unlike the string fields.
        out.write(type, 0);
        if (text != null) {
            out.write(text, 1);
        }
        if (imageUrl != null) {
            out.write(imageUrl, 2);
        }
        if (thumbImageUrl != null) {
            out.write(thumbImageUrl, 3);
        }
        if (actionUrl != null) {
            out.write(actionUrl, 4);
        }
        if (resourceId != null) {
            out.write(resourceId, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        // A missing tag keeps 1, which buildNodes treats as text.
        type = in.read(type, 0, false);
        text = in.read(text, 1, false);
        imageUrl = in.read(imageUrl, 2, false);
        thumbImageUrl = in.read(thumbImageUrl, 3, false);
        actionUrl = in.read(actionUrl, 4, false);
        resourceId = in.read(resourceId, 5, false);
    }
}
