/*
 * Configures the avatar image inside a record's card from the ImageStyleState reached through
 * AvatarRenderSection, RecordSection and RecordSectionBuilder's ObjectRef. It gives the image a
 * square size of imgWh, 1 unit of padding on each side and a corner radius of imgRadius. Its
 * source is built by JalderelBridge.appendPicVer from the base AvatarState's avatarUrl and picVer.
 */
package app.redpacket.ui.detail;

import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.render.ui.ImageView;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarRenderConfig extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AvatarRenderSection section;

    public AvatarRenderConfig(AvatarRenderSection avatarRenderSection) {
        super(1);
        this.section = avatarRenderSection;
    }

    @Override
    public final Unit invoke(ImageView t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        // Width and height both use imgWh, which onCreate sets to the avatar's wh minus 2; with
        // the default wh of 23, the image is 21 by 21.
        t.setSize(ImageStyleState.getImgWh((ImageStyleState) this.section.section.builder.builder.element), ImageStyleState.getImgWh((ImageStyleState) this.section.section.builder.builder.element));
        t.setPadding(1.0f, 1.0f, 1.0f, 1.0f);
        ImageStyleState radiusState = (ImageStyleState) this.section.section.builder.builder.element;
        // imgRadius is half of imgWh, 10.5 with the defaults, so the square image renders as a
        // circle.
        t.setRadius(((Number) radiusState.imgRadius$delegate.getValue(radiusState, ImageStyleState.delegates[2])).floatValue());
        JalderelBridge nativeBridge = JalderelBridge.INSTANCE;
        ImageStyleState imageStyleState = (ImageStyleState) this.section.section.builder.builder.element;
        // A null state reference or a null base state makes avatarUrl or picVer null, and both are
        // passed to appendPicVer unchanged.
        AvatarState avatarState = imageStyleState != null ? (AvatarState) imageStyleState.getBaseState() : null;
        String avatarUrl = avatarState != null ? (String) avatarState.avatarUrl$delegate.getValue(avatarState, AvatarState.delegates[0]) : null;
        ImageStyleState imageStyleState2 = (ImageStyleState) this.section.section.builder.builder.element;
        AvatarState avatarState2 = imageStyleState2 != null ? (AvatarState) imageStyleState2.getBaseState() : null;
        // The versioned URL returned by appendPicVer is applied to the image through
        // CommonUtilsKt.setFlag.
        CommonUtilsKt.setFlag(t, nativeBridge.appendPicVer(avatarUrl, avatarState2 != null ? (String) avatarState2.picVer$delegate.getValue(avatarState2, AvatarState.delegates[1]) : null), false, 2, null);
        return Unit.INSTANCE;
    }
}
