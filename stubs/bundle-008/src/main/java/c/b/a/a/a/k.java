// Stands in for the renamed DSL ComposeAttr: the attr of a composed view.
package c.b.a.a.a;

public class k extends g {
}
