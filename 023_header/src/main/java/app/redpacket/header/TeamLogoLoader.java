/*
 * Sets up the small team logo image: a 20 left margin, a 16 by 16 size and, only when the team's
 * logo name is non-empty, a source in the "/team/" folder under the asset root, named after the
 * logo. The page data is the val$d value reached through TeamBadgeBinder and SectionModel. The
 * logo name is read from the TeamInfo's delegated property at index 2.
 */
package app.redpacket.header;

import app.client.ui.kit.core.Views;
import app.client.ui.kit.view.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamLogoLoader extends Lambda implements Function1 {
    public final TeamBadgeBinder this$0;

    public TeamLogoLoader(TeamBadgeBinder teamBadgeBinder) {
        super(1);
        this.this$0 = teamBadgeBinder;
    }

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        // A null ImageAttr is rejected before any styling: if the call returns, throw null raises
        // a NullPointerException.
        if (imageAttr == null) {
            d.r.c.h.a("");
            throw null;
        }
        imageAttr.marginLeft(20.0f);
        imageAttr.size(16.0f, 16.0f);
        // A missing page or team skips the source, so only the margin and size are applied.
        MainPageData mainPageData = (MainPageData) this.this$0.this$0.this$0.this$0.val$d.value;
        if (mainPageData != null) {
            TeamInfo teamInfo = MainPageData.access$getAttr$p(mainPageData);
            if (teamInfo != null) {
                CharSequence logo = (String) teamInfo.logo$delegate.getValue(teamInfo, TeamInfo.$$delegatedProperties[2]);
                // only load the team logo when the team has one
                if (logo != null && logo.length() > 0) {
                    MainPageData owner = (MainPageData) this.this$0.this$0.this$0.this$0.val$d.value;
                    StringBuilder builder = new StringBuilder()
                            .append(MainPageData.access$getAttr$p((MainPageData) this.this$0.this$0.this$0.this$0.val$d.value).getAssetRoot())
                            .append("/team/");
                    MainPageData mainPageData2 = (MainPageData) this.this$0.this$0.this$0.this$0.val$d.value;
                    TeamInfo teamInfo2;
                    String logoName;
                    if (mainPageData2 != null && (teamInfo2 = (TeamInfo) mainPageData2.getAttr()) != null) {
                        // The logo name is read a second time here for the file name; for example,
                        // asset root "r" and logo "abc" give resolveAsset("r/team/abc.png").
                        logoName = (String) teamInfo2.logo$delegate.getValue(teamInfo2, TeamInfo.$$delegatedProperties[2]);
                    } else {
                        logoName = null;
                    }
                    Views.src$default(imageAttr, owner.resolveAsset(builder.append(logoName).append(".png").toString()),
                            false, 2, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
