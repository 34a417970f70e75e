/*
 * Passes a ListItem to the PanelView reached through the captured PanelScope. Mode 0 prepares the
 * item and then updates it; mode 1 hands it to handleItem.
 */
package unnamed;

import app.core.feature.panel.view.PanelScope;
import app.core.feature.panel.view.PanelView;
import app.core.framework.base.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigBlock extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object outer;

    public ConfigBlock(int caseIndex, Object obj) {
        super(1);
        this.caseIndex = caseIndex;
        this.outer = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ListItem item = (ListItem) obj;
                PanelView.prepareItem(((PanelScope) outer).parent.this$0, item);
                ((PanelScope) outer).parent.this$0.updateItem(item);
                return Unit.INSTANCE;
            }
            case 1: {
                ListItem item = (ListItem) obj;
                // Unlike mode 0, this mode leaves out the prepare step and the direct update.
                PanelView.handleItem(((PanelScope) outer).parent.this$0, item);
                return Unit.INSTANCE;
            }
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
