// Stands in for the renamed DSL Image view (its attr an image attr c.b.a.a.m.h).
package c.b.a.a.m;

public class j extends app.jalderel.render.ui.CardScope {
}
