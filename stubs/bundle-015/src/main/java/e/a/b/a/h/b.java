// Stands for the DSL's codec module (renamed): a(text) is its URL encoding.
package e.a.b.a.h;

public class b {
    public String a(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
