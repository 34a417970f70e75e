// Stands in for the renamed DSL Event base (what a view's createEvent makes).
package c.b.a.a.a.b0;

public class c_2 extends com.tencent.kuikly.core.base.Event {
}
