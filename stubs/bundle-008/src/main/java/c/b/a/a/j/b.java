// Stands in for the renamed DSL IPager.
package c.b.a.a.j;

public interface b extends app.pager.NodeManager {
}
