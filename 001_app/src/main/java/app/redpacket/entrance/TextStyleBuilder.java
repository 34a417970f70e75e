/*
 * Configures the AvatarModel by setting its e value to 2 and its avatar URL to the row item's
 * avatarUrl, reached through ItemTextBuilder, LayoutBuilder and ItemsBuilder up to ItemRowBuilder.
 */
package app.redpacket.entrance;

import app.avatar.card.AvatarModel;

public final class TextStyleBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemTextBuilder outer;

    @Override
    public Object a(Object o) {
        AvatarModel attr = (AvatarModel) o;
        d.s.c.g.c(attr, "$receiver");
        attr.e(2.0F);
        attr.setAvatarUrl(this.outer.outer.outer.outer.item.avatarUrl);
        return d.n.a;
    }

    public TextStyleBuilder(ItemTextBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
