package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemStateInitializer extends Lambda implements Function1 {
    public final GiftItemInitializer owner;

    public ItemStateInitializer(GiftItemInitializer giftItemInitializer) {
        super(1);
        this.owner = giftItemInitializer;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MitaTiaDispatcher) obj);
        return Unit.INSTANCE;
    }

    /**
     * Copies the captured item's picVer and valid flag into the new MitaTiaDispatcher, then attaches the
     * gift item this row renders, and sets padding 8.
     */
    public final void invoke(MitaTiaDispatcher giftState) {
        RedPacketStateBuilder stateOf;
        String picVer;
        RedPacketStateBuilder stateOf2;
        Boolean valid;
        RedPacketItemBuilder captured = (RedPacketItemBuilder) this.owner.owner.owner.owner.val$b.element;
        // Uses an empty string, not null, when any link is missing, so picVer always receives a
        // string.
        String str = "";
        if (!(captured == null || (stateOf2 = RedPacketItemBuilder.stateOf(captured)) == null || (picVer = stateOf2.getPicVer()) == null)) {
            str = picVer;
        }
        // Delegate indexes 0, 1 and 2 are picVer, isSelected and propsItem, as used below.
        // Reordering MitaTiaDispatcher's delegated properties shifts these indexes.
        giftState.picVer.setValue(giftState, MitaTiaDispatcher.PROPERTIES[0], str);
        RedPacketItemBuilder captured2 = (RedPacketItemBuilder) this.owner.owner.owner.owner.val$b.element;
        if (captured2 != null && (stateOf = RedPacketItemBuilder.stateOf(captured2)) != null) {
            valid = (Boolean) stateOf.valid.getValue(stateOf, RedPacketStateBuilder.$$delegatedProperties[2]);
        } else {
            valid = null;
        }
        boolean z = valid != null && valid;
        giftState.isSelected.setValue(giftState, MitaTiaDispatcher.PROPERTIES[1], Boolean.valueOf(z));
        GiftItem giftItem = this.owner.item;
        giftState.propsItem.setValue(giftState, MitaTiaDispatcher.PROPERTIES[2], giftItem);
        giftState.setPadding(8.0f);
    }
}
