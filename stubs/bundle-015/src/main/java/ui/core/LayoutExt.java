// Stands for the DSL's layout extensions under a readable name: absolutePosition$default (top, left; mask bits leave values out).
package ui.core;

public final class LayoutExt {
    private LayoutExt() {
    }

    public static void absolutePosition$default(BaseAttr attr, float top, float left, float bottom, float right, int mask, Object unused) {
        e.a.b.a.a.i.a(attr, top, left, bottom, right, mask, unused);
    }
}
