// Stands for the DSL's attr base (014's renaming), handed to the DSL stand-in's Attr.
package b.b.a.a.a;

public class g extends com.tencent.kuikly.core.base.Attr {
}
