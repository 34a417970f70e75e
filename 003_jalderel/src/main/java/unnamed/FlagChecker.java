/*
 * Answers a yes/no question about the config of the ActionItemView reached through the captured
 * ItemScope. Mode 0 tells whether the item is enabled and has a non-empty title; mode 1 returns
 * its selected flag.
 */
package unnamed;

import app.core.framework.base.widget.ActionConfig;
import app.core.framework.base.widget.ActionItemView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagChecker extends Lambda implements Function0 {
    public final int mode;
    public final Object outer;

    public FlagChecker(int mode, Object obj) {
        super(0);
        this.mode = mode;
        this.outer = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The enabled flag is read through its delegate with the second
                // delegatedProperties entry, and && skips the title check whenever that flag is
                // false.
                ActionConfig config = ActionItemView.getConfig(((ItemScope) this.outer).this$0);
                // True only when the flag is set and the title is not empty
                return ((Boolean) config.enabledDelegate.getValue(config, ActionConfig.delegatedProperties[1])).booleanValue()
                        && ActionItemView.getConfig(((ItemScope) this.outer).this$0).getTitle().length() > 0;
            case 1:
                return ActionItemView.getConfig(((ItemScope) this.outer).this$0).getSelected();
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
