/*
 * Returns a new StringBuilder already holding the given start text; a null start throws
 * NullPointerException.
 */
package app.text;

public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
