/*
 * Links AvatarImageSectionBuilder to the gift name text. Given a FeedbackTextStyleFactory, it
 * registers ContentBuilder, which reads giftName through this object's owner and the shared page
 * reference.
 */
package app.redpacket.page;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftNameBuilder extends Lambda implements Function1 {
    public final AvatarImageSectionBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o boldTextStyleFactory = (FeedbackTextStyleFactory) obj;
        boldTextStyleFactory.b(new ContentBuilder(this));
        return Unit.INSTANCE;
    }

    public GiftNameBuilder(AvatarImageSectionBuilder avatarImageSectionBuilder) {
        super(1);
        this.owner = avatarImageSectionBuilder;
    }
}
