/*
 * Applies a fixed mode to an ItemStyle: mode 0 applies DefaultMode and mode 1 applies
 * AlternateMode.
 */
package unnamed;

import app.core.framework.base.widget.AlternateMode;
import app.core.framework.base.widget.DefaultMode;
import app.core.framework.base.widget.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateSetter extends Lambda implements Function1 {
    /**
     * Shared instances for the two handled modes; each holds nothing but its mode, so one instance
     * can serve every caller.
     */
    public static final StateSetter ZERO_MODE = new StateSetter(0);
    public static final StateSetter ONE_MODE = new StateSetter(1);
    public final int mode;

    public StateSetter(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ItemStyle style = (ItemStyle) obj;
                style.applyMode(DefaultMode.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemStyle style = (ItemStyle) obj;
                style.applyMode(AlternateMode.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                // Any other mode given to the constructor fails only when invoke runs, with a
                // NullPointerException.
                throw null;
        }
    }
}
