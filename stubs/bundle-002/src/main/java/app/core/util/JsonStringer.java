// Stands for the bundle's base64 payload decoder (readable name used by the Kotlin files), on okio's ByteString.
package app.core.util;

public final class JsonStringer {
    private final okio.ByteString data;

    private JsonStringer(okio.ByteString data) {
        this.data = data;
    }

    /** Null when text is not base64. */
    public static JsonStringer decode(String text) {
        okio.ByteString data = okio.ByteString.decodeBase64(text);
        return data == null ? null : new JsonStringer(data);
    }

    public byte[] bytes() {
        return data.toByteArray();
    }
}
