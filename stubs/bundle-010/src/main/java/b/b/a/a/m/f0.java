// Stands for the DSL's text event (014's renaming).
package b.b.a.a.m;

public class f0 extends com.tencent.kuikly.core.base.Event {
}
