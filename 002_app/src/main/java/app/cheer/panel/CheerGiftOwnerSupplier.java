/*
 * Zero-argument supplier that returns the danmu data of the ToolbarBinder owner's position when
 * invoked.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftOwnerSupplier extends Lambda<Object> implements Function0<Object> {
    
    public final ToolbarBinder outer;
    
    public CheerGiftOwnerSupplier(ToolbarBinder this$0) {
        super(0);
        this.outer = this$0;
    }
    
    @Override
    public final Object invoke() {
        // Read at each call, not cached, so the result reflects the position's current data.
        return outer.owner.position.getDanmuData();
    }
}
