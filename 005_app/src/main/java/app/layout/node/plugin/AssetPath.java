/*
 * Splits an asset path into a fixed 16-character prefix, stored as scheme, and the remainder,
 * stored as path, through the shared factory instance. The marker arguments are accepted but never
 * read.
 */
package app.layout.node.plugin;

public final class AssetPath {
   public static final AssetPath.Factory factory = new AssetPath.Factory(null);
   public final String scheme;
   public final String path;

   public AssetPath(String scheme, String path, b.p.c.e marker) {
      this.scheme = scheme;
      this.path = path;
   }

   public static final class Factory {
      public Factory(b.p.c.e marker) {
      }

      public final AssetPath parse(String path) {
         if (b.u.e.a(path, "assets://common/", false, 2)) {
            // The prefix literal is 16 characters long, so substring(0, 16) and substring(16)
            // split the input exactly at the end of that prefix.
            String scheme = path.substring(0, 16);
            String rest = path.substring(16);
            return new AssetPath(scheme, rest, null);
         } else {
            // When the check fails, the whole input is kept as the path and the prefix literal is
            // supplied as the scheme.
            return new AssetPath("assets://common/", path, null);
         }
      }
   }
}
