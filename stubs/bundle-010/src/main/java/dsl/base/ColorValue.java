// Stands for the DSL's Color under a readable name: Companion.parseColor as uikit.base.Color's parse.
package dsl.base;

public class ColorValue extends uikit.base.Color {
    public static final Companion Companion = new Companion();

    public ColorValue(long argb) {
        super(argb);
    }

    public ColorValue(int red, int green, int blue, float alpha) {
        super(red, green, blue, alpha);
    }

    public static final class Companion extends uikit.base.Color.Companion {
        public long parseColor(String text) {
            return parse(text);
        }
    }
}
