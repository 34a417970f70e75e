/*
 * Builder whose setText stores the text as the "text" prop and returns itself for chaining.
 */
package app.jalderel.render.ui;

import app.util3.MarginHelper;

public class ScrollTextBuilder extends MarginHelper {
    public boolean gradient;

    public ScrollTextBuilder setText(String text) {
        setProp("text", text);
        return this;
    }
}
