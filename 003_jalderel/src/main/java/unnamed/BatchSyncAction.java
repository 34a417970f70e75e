/*
 * Reads state from the PanelView reached through the captured PanelScope. Mode 0 returns the
 * state's data, and mode 1 returns its visible value, unboxed to a boolean.
 */
package unnamed;

import app.core.feature.panel.view.PanelScope;
import app.core.feature.panel.view.PanelState;
import app.core.feature.panel.view.PanelView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatchSyncAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object outer;

    public BatchSyncAction(int caseIndex, Object obj) {
        super(0);
        this.caseIndex = caseIndex;
        this.outer = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PanelView.getState(((PanelScope) outer).parent.this$0).getData();
            case 1:
                PanelState state = PanelView.getState(((PanelScope) outer).parent.this$0);
                // Reads the value through its property delegate, with the ninth
                // delegatedProperties entry as the property handle; the cast expects the delegate
                // to hold a Boolean.
                return ((Boolean) state.visibleDelegate.getValue(state, PanelState.delegatedProperties[8])).booleanValue();
            default:
                throw null;
        }
    }
}
