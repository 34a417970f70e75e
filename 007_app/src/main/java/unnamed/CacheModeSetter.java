/*
 * Runs a one-argument call on a scroll element that passes either a zero-margin or a zero-padding
 * applier to its updateAnimation, chosen by the instance's kind; the two shared instances cover
 * kinds 0 and 1.
 */
package unnamed;

import app.scroll.ZeroMarginApplier;
import app.scroll.ZeroPaddingApplier;
import app.scroll.ScrollElement;
import app.util3.Element;

import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.h;

public final class CacheModeSetter extends h implements l {
  /**
   * Fixed at construction; only 0 and 1 select a branch in a.
   */
  public final int kind;
  public static final CacheModeSetter ENABLED = new CacheModeSetter(0);
  public static final CacheModeSetter DISABLED = new CacheModeSetter(1);

  public CacheModeSetter(int kind) {
    super(1);
    this.kind = kind;
  }

  // Applies the margin applier for kind 0 and the padding applier for kind 1.
  @Override
  public final Object a(Object target) {
    switch(kind) {
      case 0: {
        // Throws ClassCastException unless target is a ScrollElement.
        Element receiver0 = (ScrollElement)target;
        g.d(receiver0, "receiver$0");
        receiver0.updateAnimation(ZeroMarginApplier.INSTANCE);
        return m.a;
      }
      case 1: {
        Element receiver0 = (ScrollElement)target;
        g.d(receiver0, "receiver$0");
        receiver0.updateAnimation(ZeroPaddingApplier.INSTANCE);
        return m.a;
      }
      default: {
        // Throwing null raises a NullPointerException for any other kind.
        throw null;
      }
    }
  }
}
