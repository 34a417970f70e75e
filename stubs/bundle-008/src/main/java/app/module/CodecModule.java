// Stands in for the DSL's codec module under the readable name this bundle's parts give it: URL encoding and decoding.
package app.module;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class CodecModule extends c.b.a.a.h.b {
    public String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
