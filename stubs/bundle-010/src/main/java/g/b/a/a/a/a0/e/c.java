// Stands for the DSL's ImageUri (renamed): c.a(name) is an asset, its a(root) the URL.
package g.b.a.a.a.a0.e;

public final class c {
    private c() {
    }

    public static Asset a(String assetName) {
        return new Asset(assetName);
    }

    public static final class Asset {
        private final String name;

        Asset(String name) {
            this.name = name;
        }

        public String a(String assetRoot) {
            return assetRoot + name;
        }
    }
}
