/*
 * Turns text containing anchor tags of the form <a href="...">label</a> into a
 * SpannableStringBuilder in which each tag is replaced by its label, and that label carries a
 * clickable span holding the href. getEmotionContent scans the text with a pattern compiled once
 * in a lazily created shared instance. When a span is clicked, it either opens the link in a
 * WebviewDialog or passes a query parameter to AndroidUnityManager.
 */
package com.tencent.grobot.common;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tencent.grobot.AndroidUnityManager;
import com.tencent.grobot.R;
import com.tencent.grobot.ui.dialog.WebviewDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextUtils {

    /**
     * Group 1 captures the href value and group 2 the label; both are non-greedy, so two tags on
     * one line match separately.
     */
    private static final String NPC_REGEX    = "<a href=\\\"(.*?)\\\">(.*?)</a>";
    private final static String LINK_WORD_PARAM = "jumpWebview";

    private static RichTextUtils instance;

    private Pattern npcRegex;

    /**
     * Lazy creation without locking; the pattern is compiled once, in the constructor.
     */
    public static RichTextUtils getInstance() {
        if (instance == null) {
            instance = new RichTextUtils();
        }
        return instance;
    }

    private RichTextUtils() {
        npcRegex = Pattern.compile(NPC_REGEX);
    }

    /**
     * Returns null for null or empty content, and a builder holding the content unchanged when no
     * tag occurs anywhere.
     */
    public SpannableStringBuilder getEmotionContent(final Context context, final int emojiSize, final String content) {
        if (TextUtils.isEmpty(content))
            return null;

        // 首先解析clock
        Matcher matcher = npcRegex.matcher(content);
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean isMatch = matcher.find(); // 有匹配
        if (!isMatch) // 没有匹配
        {
            return result.append(content);
        }
        if (isMatch) {
            // find() moved the matcher's state, so it is reset before the region-based scan below.
            matcher.reset();
        }
        int preEnd = 0;
        // Trace for "ab<a href=\"x\">go</a>c" (21 chars): at index 2 the 18-char tag matches, "ab"
        // then "go" are appended with the span over result[2,4), curLen jumps to 19 and then 20
        // via the loop, preEnd becomes 20, and "c" is appended after the loop.
        for (int curLen = 0; curLen < content.length(); curLen++) {
            try {
                // region plus lookingAt only accepts a match that begins exactly at curLen, unlike
                // find, which would search ahead.
                matcher.region(curLen, content.length());
                if (matcher.lookingAt()) // 含有，返回true
                {
                    final String clockStr = matcher.group(2);
                    result.append(content.substring(preEnd, curLen)); // 前面的内容
                    result.append(clockStr);

                    // The label was just appended, so it ends at result.length() and starts
                    // clockStr.length() before that.
                    int start = result.length() - clockStr.length();
                    if (start < 0) {
                        start = 0;
                    }
                    result.setSpan(new MyClockClickableSpan(context, matcher.group(1)), start, result.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Subtracting one compensates for the loop's own increment, so scanning
                    // resumes right after the tag; preEnd marks the first character not yet
                    // copied.
                    curLen += (matcher.group().length() - 1);
                    preEnd = curLen + 1;

                }
            } catch (Exception e) {
                // A failure at one position is printed and the scan moves on to the next index.
                e.printStackTrace(); // 异常情况直接忽略
            }
        }

        if (preEnd < content.length()) // 添加剩余的文字
        {
            result.append(content.substring(preEnd, content.length()));
        }
        return result;
    }
    
    /**
     * Keeps the Context to build the dialog and resolve the link color, and the href to act on
     * when clicked.
     */
    class MyClockClickableSpan extends ClickableSpan {
        private Context context;
        private String url;

        public MyClockClickableSpan(Context context, String url) {
            super();
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(url);
            // Opaque URIs such as mailto: have no query to read, so they are ignored.
            if (uri.isOpaque()) {
                return;
            }
            if (uri != null) {
                String jumpValue = uri.getQueryParameter(LINK_WORD_PARAM);
                // With jumpWebview=1, only http or https links open in a WebviewDialog; any other
                // scheme returns without forwarding anything.
                if (!TextUtils.isEmpty(jumpValue) && jumpValue.equals("1")) {
                    if (!isWebScheme(uri)) {
                        return;
                    }
                    WebviewDialog popupWndDialog = new WebviewDialog(context, 0);
                    popupWndDialog.setCanceledOnTouchOutside(true);
                    popupWndDialog.loadUrl(url);
                    return;
                }
            }
            // Reached when jumpWebview is absent or not "1"; the "url" query parameter is
            // forwarded as is.
            String urlWord = uri.getQueryParameter("url");
   
            AndroidUnityManager.sendMessageToUnity(urlWord);
        }

        private boolean isWebScheme(Uri uri) {
            String scheme = uri.getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link look with the chat link color and an underline.
            ds.setColor(context.getResources().getColor(R.color.chat_server_msg_link_color));
            ds.setUnderlineText(true); // 设置下换线
        }

    }

}
