// Stands in for the renamed DSL Image view made by a page's builder (its attr an image attr c.b.a.a.m.a).
package c.b.a.a.m;

public class c_2 extends app.jalderel.render.ui.CardScope {
}
