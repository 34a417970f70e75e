// Stands for the DSL's image attr under a readable name: src.
package uikit.view;

public class ImageAttr extends dsl.views.ImageAttr {
    public ImageAttr src(String url) {
        setProp("src", url);
        return this;
    }
}
