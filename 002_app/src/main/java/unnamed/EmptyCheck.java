/*
 * Answers a query about the ControllerHolder owner's view state, chosen by kind: kind 0 returns a
 * Boolean, kind 1 returns the count. Values are read at each call, so they reflect the current
 * state.
 */
package unnamed;

import com.example.app.core.view.KrViewHelper;
import com.example.app.core.view.KrViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCheck extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // true only when the delegated flag is set and the text is not empty
                KrViewState krFun = KrViewHelper.of(((ControllerHolder) owner).outer);
                // Flag false gives false; flag true with text "" gives 0 == 0, so false; flag true
                // with text "ab" gives true.
                return !((Boolean) krFun.bulk.getValue(krFun, KrViewState.properties[1])).booleanValue()
                        ||
                        (KrViewHelper.of(((ControllerHolder) owner).outer).getText().length() > 0 ? 1 : 0) == 0
                        ? false
                        : true;
            case 1:
                return KrViewHelper.of(((ControllerHolder) owner).outer).getCount();
            default:
                throw null;
        }
    }

    public EmptyCheck(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
