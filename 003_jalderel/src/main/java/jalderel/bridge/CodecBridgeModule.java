/*
 * Singleton that URL-encodes strings through the object obtained under the name "KRCodecModule",
 * cast to j.b.a.a.h.b.
 */
package jalderel.bridge;

import j.b.a.a.j.t;
import kotlin.jvm.internal.Intrinsics;

public final class CodecBridgeModule extends j.b.a.a.a.j_2 {
    public static final CodecBridgeModule instance = new CodecBridgeModule();

    public final String encodeUrl(String string) {
        if (string != null) {
            // Asks the codec module for "urlEncode" on string and returns the result's toString();
            // a null string skips this and fails the Kotlin parameter check below.
            return getCodecModule().a(false, "urlEncode", string, null, true).toString();
        }
        Intrinsics.checkParameterIsNotNull(string, "string");
        throw null;
    }

    public final j.b.a.a.h.b getCodecModule() {
        j.b.a.a.g.a.c adapterManager = j.b.a.a.g.a.c.a();
        return (j.b.a.a.h.b) ((t) j.b.a.a.g.b.d.c(adapterManager)).b("KRCodecModule");
    }
}
