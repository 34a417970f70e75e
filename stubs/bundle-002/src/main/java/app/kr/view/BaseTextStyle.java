// Stands for the DSL's text attr (another readable name; renamed e.c.a.a.m.s0): put(key, value) a prop, text(text)
// the text, which c(text) hands on to.
package app.kr.view;

public class BaseTextStyle extends e.c.a.a.m.s0 {
    public void put(String key, Object value) {
        setProp(key, value);
    }

    public BaseTextStyle text(String text) {
        put("text", text);
        return this;
    }

    @Override
    public void c(String text) {
        text(text);
    }
}
