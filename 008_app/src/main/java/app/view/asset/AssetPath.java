package app.view.asset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AssetPath {
   public static final Companion Companion = new Companion( null);
   public final String baseDir;
   public final String relativePath;

   public AssetPath(String baseDir, String relativePath, DefaultConstructorMarker constructorMarker) {

      this.baseDir = baseDir;
      this.relativePath = relativePath;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
      }

      public final AssetPath parse(String path) {
         Intrinsics.checkNotNullParameter(path, "path");
         return StringsKt.startsWith(path, "assets://common/", false)
                 ? new AssetPath("assets://common/",
                 path.substring(16), null) : new AssetPath("assets://common/", path, null);
      }
   }
}
