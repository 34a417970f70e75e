/*
 * Reports as a Boolean whether the ContainerOwner's dispatcher holds more than one entry in
 * getLevelList. Both ids compare the list size with 1, so two entries yield true, while one entry
 * or an empty list yields false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import mitatia.prize.view.ContainerOwner;
import ui.core.ViewDsl;

public final class ContentStateCheck extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Object this$0;

    public ContentStateCheck(int classId, Object receiver) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = receiver;
    }

    @Override // Function0
    public final Object invoke() {
        boolean result = false;
        if (this.$r8$classId != 0) {
            if (this.$r8$classId != 1) {
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
            }
            if (((ContainerOwner) this.this$0).dispatcher.getLevelList().size() > 1) {
                result = true;
            }
            return Boolean.valueOf(result);
        }
        // Id 0 passes the boxed size through ViewDsl.orZero before comparing.
        if (ViewDsl.orZero(Integer.valueOf(((ContainerOwner) this.this$0).dispatcher.getLevelList().size())) > 1) {
            result = true;
        }
        return Boolean.valueOf(result);
    }
}
