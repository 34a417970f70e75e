// Stands for the DSL's text attr (014's renaming): b(text) the text, c(key, value) a property.
package b.b.a.a.m;

public class e0 extends com.tencent.kuikly.core.base.Attr {
    public e0 b(String text) {
        setProp("text", text);
        return this;
    }

    public void c(String key, Object value) {
        setProp(key, value);
    }
}
