// Stands in for the renamed DSL clearTimeout: a(pagerId, ref) cancels what setTimeout returned ref for.
package c.b.a.a.e.a;

import c.b.a.a.a.i;

public final class c {
    public static void a(String pagerId, String ref) {
        i.clearTimeout(ref);
    }
}
