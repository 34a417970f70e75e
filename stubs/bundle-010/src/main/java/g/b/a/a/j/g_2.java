// Stands for the DSL's page data (renamed): c() is the page's params.
package g.b.a.a.j;

public final class g_2 {
    private final g.b.a.a.i.b.a.c params;

    public g_2(g.b.a.a.i.b.a.c params) {
        this.params = params;
    }

    public g.b.a.a.i.b.a.c c() {
        return params;
    }
}
