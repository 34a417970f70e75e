// Stands for the DSL's event base (014's renaming), handed to the DSL stand-in's Event.
package b.b.a.a.a.b0;

public class c_2 extends com.tencent.kuikly.core.base.Event {
}
