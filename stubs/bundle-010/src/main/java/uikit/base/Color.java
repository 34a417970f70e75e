// Stands for the DSL's Color under a readable name: Companion.parse reads "0xAARRGGBB" (an "L" may end it), 0 for no colour.
package uikit.base;

public class Color extends g.b.a.a.a.j {
    public static final Companion Companion = new Companion();

    public Color(long argb) {
        super(argb);
    }

    public Color(int red, int green, int blue, float alpha) {
        super(red, green, blue, alpha);
    }

    public static class Companion {
        /** 0 (transparent) when the text is no colour */
        public long parse(String text) {
            try {
                return Long.parseLong(text.replaceFirst("^0[xX]", "").replaceFirst("[lL]$", ""), 16);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
