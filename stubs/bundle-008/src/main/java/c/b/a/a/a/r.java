// Stands in for the renamed DSL node that knows its page: d() is the page's instance id.
package c.b.a.a.a;

public interface r {
    String d();
}
