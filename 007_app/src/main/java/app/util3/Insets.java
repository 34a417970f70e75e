/*
 * Holds four immutable inset values in top, right, bottom, left order. The companion parses them
 * from a space-separated string, and toString writes them back in the same format.
 */
package app.util3;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class Insets {

  public static final Companion Companion = new Companion(null);

  public static final Insets ZERO = new Insets(0.0F, 0.0F, 0.0F, 0.0F);

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final Insets getZero() {
      return ZERO;
    }

    /**
     * An empty string or one with fewer than four parts gives ZERO, and parts after the fourth are
     * ignored. "1 2 3 4" gives top 1, right 2, bottom 3, left 4. A non-numeric part makes
     * Float.parseFloat throw.
     */
    public final Insets parse(final String string) {
      if (string.length() == 0) {
        return ZERO;
      }
      final List<String> split = StringsKt.split(string, new String[]{" "}, false, 0);
      if (split.size() >= 4) {
        float top = Float.parseFloat(split.get(0));
        float right = Float.parseFloat(split.get(1));
        float bottom = Float.parseFloat(split.get(2));
        float left = Float.parseFloat(split.get(3));

        Insets insets = new Insets(top, right, bottom, left);
        return insets;
      }
      return ZERO;
    }
  }

  public final float top;
  public final float right;
  public final float bottom;
  public final float left;

  /**
   * 边距, 顺时钟顺序
   */
  public Insets(float top, float right, float bottom, float left) {
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.left = left;
  }

  @Override
  public String toString() {
    // Example: insets 1, 2, 3, 4 print as "1.0 2.0 3.0 4.0", which parse reads back to the same
    // values.
    return "" + top + " " + right + " " + bottom + " " + left;
  }

}
