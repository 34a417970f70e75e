/*
 * Adds a depth, which defaults to 8 and is readable through getDepth, and a scale to ListAttr.
 */
package app.jalderel.render.ui;

public class ViewState extends ListAttr {
    public int depth = 8;
    public float scale;

    public final int getDepth() {
        return this.depth;
    }
}
