// Stands for the DSL's image attr under a readable name: src.
package ui.widget;

public class ImageAttr extends e.a.b.a.a.i {
    public ImageAttr src(String url) {
        setProp("src", url);
        return this;
    }
}
