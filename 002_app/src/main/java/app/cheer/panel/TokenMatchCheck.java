/*
 * Reports, on each call, whether the repository's view type is "4", the value CloseEffectTask sets
 * after it sends the close event.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenMatchCheck extends Lambda<Object> implements Function0<Object> {
    public final ViewInit owner;

    public TokenMatchCheck(ViewInit cheerGiftCountParent) {
        super(0);
        this.owner = cheerGiftCountParent;
    }

    @Override
    public final Object invoke() {
        // areEqual accepts null, so a missing view type gives false instead of throwing.
        return Intrinsics.areEqual((Object) CheerGiftRankRepository.accessViewType(this.owner.owner), (Object) "4");
    }
}
