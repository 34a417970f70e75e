// Stands for the DSL's ImageUri under a readable name: Companion.asset(name).toUrl(root).
package uikit.base.image;

public final class ImageUri {
    public static final Companion Companion = new Companion();
    private final String name;

    private ImageUri(String name) {
        this.name = name;
    }

    public String toUrl(String assetRoot) {
        return assetRoot + name;
    }

    public static final class Companion {
        public ImageUri asset(String name) {
            return new ImageUri(name);
        }
    }
}
