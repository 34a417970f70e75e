// Stands for the DSL's codec module (renamed to BasicNode here): URL encoding.
package app.module;

public final class BasicNode extends NativeNode {
    @Override
    public String moduleName() {
        return "KRCodecModule";
    }

    /**
     * Both methods run in Java; the library's codec module asks the host.
     */
    public String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decode(String text) {
        try {
            return java.net.URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
