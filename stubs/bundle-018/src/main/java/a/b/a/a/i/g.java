// Stands for the DSL core's page data (renamed): c() is the params the page was opened with.
package a.b.a.a.i;

public final class g {
    private final a.b.a.a.h.b.a.c params;

    public g(a.b.a.a.h.b.a.c params) {
        this.params = params;
    }

    public a.b.a.a.h.b.a.c c() {
        return params;
    }
}
