// Stands for the R8 outline helper that starts a StringBuilder.
package e.a.a.a;

public final class a {
    private a() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
