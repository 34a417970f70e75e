/*
 * Styles the rank label container as an absolutely positioned 54.5 by 16 row with centered items,
 * and picks its background from the team's rank through MainPageData.access$rankBackground.
 */
package app.redpacket.header;

import app.client.ui.kit.flex.FlexAlign;
import app.client.ui.kit.flex.FlexDirection;
import app.client.ui.kit.view.DivAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RankLabelBinder extends Lambda implements Function1 {
    public final SectionModel this$0;

    public RankLabelBinder(SectionModel sectionModel) {
        super(1);
        this.this$0 = sectionModel;
    }

    @Override
    public Object invoke(Object o) {
        DivAttr divAttr = (DivAttr) o;
        Integer num = null;
        if (divAttr != null) {
            divAttr.positionAbsolute();
            divAttr.height(16.0f);
            divAttr.width(54.5f);
            divAttr.flexDirection(FlexDirection.ROW);
            divAttr.alignItems(FlexAlign.CENTER);
            // The page data is the val$d value three this$0 links up; a missing page or team
            // leaves the rank null.
            MainPageData c = (MainPageData) this.this$0.this$0.this$0.val$d.value;
            if (c != null) {
                TeamInfo teamInfo = MainPageData.access$getAttr$p(c);
                if (teamInfo != null) {
                    num = teamInfo.getRank();
                }
            }
            // A null rank is passed as 0, and c is passed even when null, so access$rankBackground
            // receives both cases.
            divAttr.background(MainPageData.access$rankBackground(c, num != null ? num.intValue() : 0));
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
