// Stands for the DSL's image paths under a readable name: path(name) is the bundle asset's URL.
package ui.core.image;

public final class ImagePaths {
    public static final ImagePaths Companion = new ImagePaths();

    public String path(String name) {
        return e.a.b.a.a.i0.e_2.c.a(name);
    }
}
