/*
 * Holds one chat line ready for display: styled text, text color, self and chat-only flags, and a
 * money type.
 */
package com.tencent.tmes.biz.right.chat.bean;

import android.text.SpannableStringBuilder;

public class ChatMsgBean {
    public SpannableStringBuilder text;
    public boolean isOnlyChat = false;
    public boolean isSelf = false;
    public int textColor;
    public String money_type = "";
}
