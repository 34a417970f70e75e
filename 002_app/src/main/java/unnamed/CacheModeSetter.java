/*
 * Runs one of two no-argument actions against the outer refresher held by a ModelHolder owner,
 * chosen by kind2. Kind 0 restores a saved StateSnapshot, bracketing it with a type-2 change over
 * the old item range and a type-1 change applied with the refresher's current transitions. Kind 1
 * dispatches a list of StateChange objects one by one. The payload must match the kind, since it
 * is cast per branch. Any other kind throws NullPointerException.
 */
package unnamed;

import com.example.app.core.screen.ScreenRefresher;
import com.example.app.core.state.change.StateChange;
import com.example.app.core.state.change.StateSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CacheModeSetter extends Lambda implements Function0 {
    public final int kind2;
    public final Object owner;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (kind2) {
            case 0: {
                // Records a change over the old item range, restores the snapshot,
                // then applies a change over the new item range.
                int size = ((ModelHolder) owner).outer.getItems().size();
                ((ModelHolder) owner).outer.record(
                        new StateChange(2, 0, size));
                ((ModelHolder) owner).outer.restore((StateSnapshot) payload);
                // The size is read again because restoring may change the item count, e.g. 3 items
                // before and 5 after gives changes (2,0,3) then (1,0,5).
                int size1 = ((ModelHolder) owner).outer.getItems().size();
                StateChange changer = new StateChange(1, 0, size1);
                ScreenRefresher stateManager = ((ModelHolder) owner).outer;
                stateManager.apply(changer, (List) ScreenRefresher.transitionsOf(stateManager).getTransitions());
                return Unit.INSTANCE;
            }
            case 1:
                if (!((List) payload).isEmpty()) {
                    // Changes are dispatched in list order.
                    for (Object obj : (List<StateChange>) payload) {
                        StateChange changer = (StateChange) obj;
                        ScreenRefresher.dispatch(((ModelHolder) owner).outer, changer);
                    }
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public CacheModeSetter(int kind2, Object owner, Object state) {
        // Arity 0 matches Function0.
        super(0);
        this.kind2 = kind2;
        this.owner = owner;
        this.payload = state;
    }
}
