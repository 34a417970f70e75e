// Stands in for the renamed DSL Attr base (what a view's createAttr makes).
package c.b.a.a.a;

public class g extends app.util3.MarginHelper {
}
