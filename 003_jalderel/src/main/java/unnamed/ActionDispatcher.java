/*
 * Forwards a ListItem to one of three optional handlers in the config of the ActionItemView
 * reached through the captured ItemScope, as a one-argument Kotlin function object. caseIndex
 * picks the primary (0), secondary (1) or tertiary (2) handler. The handler is looked up on every
 * call, so a handler set after construction is still used.
 */
package unnamed;

import app.core.framework.base.list.ListItem;
import app.core.framework.base.widget.ActionItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object outer;

    public ActionDispatcher(int caseIndex, Object obj) {
        super(1);
        this.caseIndex = caseIndex;
        this.outer = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ListItem item = (ListItem) obj;
                Function1 handler = ActionItemView.getConfig(((ItemScope) this.outer).this$0).getPrimaryHandler();
                // A missing handler is not an error: the item is dropped and Unit is still
                // returned.
                if (handler != null) {
                    handler.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ListItem item = (ListItem) obj;
                Function1 handler = ActionItemView.getConfig(((ItemScope) this.outer).this$0).getSecondaryHandler();
                if (handler != null) {
                    handler.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ListItem item = (ListItem) obj;
                Function1 handler = ActionItemView.getConfig(((ItemScope) this.outer).this$0).getTertiaryHandler();
                if (handler != null) {
                    handler.invoke(item);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any caseIndex outside 0 to 2 ends in a NullPointerException, since throwing null
                // raises one.
                throw null;
        }
    }
}
