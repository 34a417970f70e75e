// Stands in for the renamed DSL codec module: c(text) is the URL encoding a schema's query needs.
package c.b.a.a.h;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class b {
    public String c(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
