// Stands for the DSL's image load-success params (renamed).
package e.a.b.a.m;

public final class r {
    public final String src;

    public r(String src) {
        this.src = src;
    }
}
