/*
 * Asks the rich-text shadow whether it is in a line-break-margin state and fires the owner's
 * LineBreakMarginEvent callback when the answer is "1".
 */
package app.kr.view;

public final class LineBreakMarginCheck extends f.t.c.h_2 implements f.t.b.a {
    public final RichTextView owner;

    @Override // f.t.b.a
    public Object c() {
        app.kr.richtext.state.RichTextState state = this.owner.richTextState;
        String result = null;
        if (state != null) {
            f.t.c.g_2.d("isLineBreakMargin", "methodName");
            f.t.c.g_2.d("", "params");
            // The result is turned into a string, so only a shadow reply whose text is exactly "1"
            // fires the callback.
            Object o = app.render.ShadowBridge.callShadowMethod(state.pagerId, state.viewId, "isLineBreakMargin", "");
            result = o instanceof String ? (String) o : String.valueOf(o);
        }
        // A detached owner has no state, leaves result null and fires nothing.
        if (f.t.c.g_2.a(result, (Object) "1")) {
            f.t.b.l<Object, f.n> callback = ((LineBreakMarginEvent) this.owner.getEvent()).callback;
            if (callback != null) {
                // The callback is called with null as its argument.
                f.n result2 = callback.a(null);
            }
        }
        return f.n.a;
    }

    public LineBreakMarginCheck(RichTextView komponent) {
        super(0);
        this.owner = komponent;
    }
}
