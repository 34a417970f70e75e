/*
 * Applies a CheerGiftIconBinder to an ImageElement, passing itself so the icon binder can climb to
 * the DialogBinder and beyond.
 */
package app.cheer.panel;

import app.kr.view.ImageElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftIconBinderHost extends Lambda implements Function1 {
    
    /**
     * Start of the outer chain that CheerGiftIconBinder follows four levels up.
     */
    public final DialogBinder outer;
    
    public CheerGiftIconBinderHost(DialogBinder this$0) {
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        ImageElement receiver = (ImageElement) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.configure(new CheerGiftIconBinder(this));
        return Unit.INSTANCE;
    }
}
