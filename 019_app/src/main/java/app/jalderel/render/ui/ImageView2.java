/*
 * Container attributes that add an offset ratio and a spacing that defaults to 8.
 */
package app.jalderel.render.ui;

public class ImageView2 extends ContainerSpec {
    public float offsetRatio;
    public int spacing = 8;

    public final int getSpacing() {
        return this.spacing;
    }
}
