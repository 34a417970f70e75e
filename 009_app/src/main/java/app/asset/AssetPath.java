package app.asset;

import d.p.c.g;

public final class AssetPath {

    public static final AssetPath.Companion COMPANION = new AssetPath.Companion(null);
    public final String prefix;
    public final String name;

    public AssetPath(String prefix, String name, d.p.c.e marker) {
        this.prefix = prefix;
        this.name = name;
    }

    public static final class Companion {
        public Companion(d.p.c.e marker) {
        }

        // Paths under the common assets root are split at the root; any other path is placed under it.
        public final AssetPath parse(String path) {
            g.d(path, "path");
            return d.u.e.a(path, "assets://common/", false, 2) ? new AssetPath(path.substring(0, 16), path.substring(16), null) : new AssetPath("assets://common/", path, null);
        }
    }
}
