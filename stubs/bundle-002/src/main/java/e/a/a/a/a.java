// Stands for the R8 outline helper: starts a StringBuilder; folds a field into a message hash
// ((hash + field) * factor); ends one "name=value" entry of a message's toString and starts the next.
package e.a.a.a;

public final class a {
    private a() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    public static int a(Object field, int hash, int factor) {
        return (hash + field.hashCode()) * factor;
    }

    public static int a(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    public static StringBuilder a(Object value, StringBuilder entry, java.util.List<String> list, String next) {
        entry.append(value);
        list.add(entry.toString());
        return new StringBuilder(next);
    }

    public static StringBuilder a(StringBuilder entry, int value, java.util.List<String> list, String next) {
        return a((Object) value, entry, list, next);
    }
}
