// Stands for the DSL's page data (renamed): c() is the page's params.
package e.a.b.a.j;

public final class g {
    private final e.a.b.a.i.b.a.c params;

    public g(e.a.b.a.i.b.a.c params) {
        this.params = params;
    }

    public e.a.b.a.i.b.a.c c() {
        return params;
    }
}
