// Stands in for the renamed StringBuilder factory: of(text) is a builder starting with text.
package app.outline.text.builder;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
