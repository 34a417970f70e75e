/*
 * Splits a path string into a fixed root prefix and the remaining text, with the companion parse
 * as the entry point; the constructor takes a marker and checks nothing.
 */
package app.resource.path;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class AssetPath {
    public static final Companion Companion = new Companion(null);
    public final String root;
    public final String rest;

    public AssetPath(String root, String rest, DefaultConstructorMarker marker) {
        this.root = root;
        this.rest = rest;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AssetPath parse(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            if (StringsKt.startsWith(path, "assets://common/", false)) {
                String root = path.substring(0, 16);
                Intrinsics.checkNotNullExpressionValue(root, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String rest = path.substring(16);
                Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
                return new AssetPath(root, rest, null);
            }
            // A path without the prefix keeps its full text as rest, so "img/a.png" parses the
            // same as the prefixed form.
            return new AssetPath("assets://common/", path, null);
        }
    }
}
