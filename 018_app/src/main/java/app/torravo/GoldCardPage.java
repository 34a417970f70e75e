/*
 * Holds the state of a gold card receive page and the actions around it. w() copies the page data
 * into delegated properties and the picVer and cdnPath strings, sets floatAppear from ifUpdate,
 * schedules backgroundAnimationFlag to turn on after a 2300 delay and reports an exposure. body()
 * returns the ViewAttrsBlock that starts the nested builder blocks, which read this state back
 * through static accessors such as playerIdOf, ifUpdateOf and cardBackgroundOf. finishWithReward2
 * may open a reward page, then clears floatAppear, closes the page and posts two events.
 */
package app.torravo;

import app.pager.base.BasePager;
import app.pager.base.JalderelNotifier;
import app.pager.base.TimerKt;
import app.collect.CollectReport;
import app.bridge.HostType;
import app.common.LogLevel;
import app.common.PageCloser;
import app.bridge.ReportManager2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class GoldCardPage extends BasePager {
    /**
     * Indexed 0 to 8 in field order: 0 playerId, 1 ifUpdate, 2 updateLevel, 3 firstGold, 4
     * matchId, 5 hostId, 6 guestId, 7 floatAppear, 8 backgroundAnimationFlag; every getValue and
     * setValue call passes the entry for its own field.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Delegates are built from initial values: "" for the strings, 0 for the two ints and false
     * for the two flags. w() sets each of them except backgroundAnimationFlag, which only the
     * timer sets.
     */
    public final ReadWriteProperty playerId$delegate = a.b.a.a.a.i.b("");
    public final ReadWriteProperty ifUpdate$delegate;
    public final ReadWriteProperty updateLevel$delegate;
    public final ReadWriteProperty firstGold$delegate;
    public final ReadWriteProperty matchId$delegate;
    public final ReadWriteProperty hostId$delegate;
    public final ReadWriteProperty guestId$delegate;
    /**
     * Cleared to false by AnimationEndHandler when the card animation ends, and by
     * finishWithReward2.
     */
    public final ReadWriteProperty floatAppear$delegate;
    public final ReadWriteProperty backgroundAnimationFlag$delegate;
    /**
     * Plain strings rather than delegates, filled in w() from the picVer and cdnPath keys; cdnPath
     * is the prefix of the background, button and avatar paths built by this page and its blocks.
     */
    public String picVer = "";
    public String cdnPath = "";

    static {
        // Built in the same order as the fields; moving an entry would make the index-based
        // lookups read the wrong delegate.
        KProperty[] hVarArr = new KProperty[9];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(GoldCardPage.class, "playerId", "getPlayerId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(property);
        hVarArr[0] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "ifUpdate", "getIfUpdate()I", 0);
        Reflection.mutableProperty1(property);
        hVarArr[1] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "updateLevel", "getUpdateLevel()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(property);
        hVarArr[2] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "firstGold", "getFirstGold()I", 0);
        Reflection.mutableProperty1(property);
        hVarArr[3] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "matchId", "getMatchId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(property);
        hVarArr[4] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "hostId", "getHostId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(property);
        hVarArr[5] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "guestId", "getGuestId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(property);
        hVarArr[6] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "floatAppear", "getFloatAppear()Z", 0);
        Reflection.mutableProperty1(property);
        hVarArr[7] = property;
        property = new MutablePropertyReference1Impl(GoldCardPage.class, "backgroundAnimationFlag", "getBackgroundAnimationFlag()Z", 0);
        Reflection.mutableProperty1(property);
        hVarArr[8] = property;
        $$delegatedProperties = hVarArr;
    }

    public GoldCardPage() {
        Boolean bool = false;
        Integer zero = 0;
        this.ifUpdate$delegate = a.b.a.a.a.i.b(zero);
        this.updateLevel$delegate = a.b.a.a.a.i.b("");
        this.firstGold$delegate = a.b.a.a.a.i.b(zero);
        this.matchId$delegate = a.b.a.a.a.i.b("");
        this.hostId$delegate = a.b.a.a.a.i.b("");
        this.guestId$delegate = a.b.a.a.a.i.b("");
        this.floatAppear$delegate = a.b.a.a.a.i.b(bool);
        this.backgroundAnimationFlag$delegate = a.b.a.a.a.i.b(bool);
    }

    /** The page's views: the card body and its content. */
    @Override
    public kotlin.jvm.functions.Function1 body() {
        return new ViewAttrsBlock(this);
    }

    public static final void finishWithReward(GoldCardPage page) {
        page.openPlayerCard();
    }

    /**
     * When firstGold is 1, it builds a map of reward_num 1, match_id, picVer and cdnPath, turns it
     * into a string, encodes that with ReportManager2's encoder and opens the reward page with the
     * result as pageData. Any other firstGold, including the default 0, skips that step.
     */
    public static final void finishWithReward2(GoldCardPage page) {
        String str;
        if (((Number) page.firstGold$delegate.getValue(page, $$delegatedProperties[3])).intValue() == 1) {
            try {
                a.b.a.a.h.b.a.c paramMap = new a.b.a.a.h.b.a.c();
                paramMap.b("reward_num", 1);
                paramMap.a("match_id", (Object) (String) page.matchId$delegate.getValue(page, $$delegatedProperties[4]));
                paramMap.a("picVer", (Object) page.picVer);
                paramMap.a("cdnPath", (Object) page.cdnPath);
                str = paramMap.toString();
            } catch (Exception unused) {
                ReportManager2.INSTANCE.log("GetOneCardPage", LogLevel.ERROR, "JSONObject params error");
                str = "";
            }
            String encoded = ReportManager2.INSTANCE.getEncoder().encode(str);
            ReportManager2.INSTANCE.openUrl("tmes_mspeed://jalderel?page=GoldCardRewardPage&pageData=" + encoded);
        }
        // The rest runs in both branches: floatAppear is cleared before the page closes, then two
        // events are posted that share paramMap2.
        page.setFloatAppear(false);
        PageCloser.INSTANCE.close(page.j());
        a.b.a.a.h.b.a.c paramMap2 = new a.b.a.a.h.b.a.c();
        // Mask 4 marks the third parameter for Kotlin's default-argument helper, so its declared
        // default is used instead of the false passed here.
        JalderelNotifier.postEvent$default(JalderelNotifier.INSTANCE, "close_select_card_page", paramMap2, false, 4);
        JalderelNotifier.postEvent$default(JalderelNotifier.INSTANCE, "update_status", paramMap2, false, 4);
    }

    /**
     * Static accessors like this one give the builder blocks page state: PlayerAvatarBlock and
     * SourceAttrsBlock call ifUpdateOf, PlayerAvatarBlock calls playerIdOf, SourceAttrsBlock calls
     * cardBackgroundOf and AnimationEndHandler calls setFloatAppearOf.
     */
    public static final int ifUpdateOf(GoldCardPage page) {
        return page.getIfUpdate();
    }

    public static final String playerIdOf(GoldCardPage page) {
        return (String) page.playerId$delegate.getValue(page, $$delegatedProperties[0]);
    }

    public static final void reportCloseOf(GoldCardPage page) {
        page.reportClose();
    }

    public static final void reportReceiveOf(GoldCardPage page) {
        page.reportReceive();
    }

    /**
     * Returns at once when ReportManager2 reports a restriction. Otherwise it takes the
     * recv_card_cfg entry of the host config and looks up player_card_schema in it. A null or
     * blank config, or a null lookup, leaves the URL as "". That URL is still passed to openUrl
     * before the ToPlayerCard click is reported.
     */
    public final void openPlayerCard() {
        if (ReportManager2.INSTANCE.isRestricted()) {
            return;
        }
        ReportManager2 reportManager2 = ReportManager2.INSTANCE;
        HostType hostType = HostType.INSTANCE;
        String cardConfig = hostType.getConfig().get("recv_card_cfg");
        String str2 = "";
        if (!(cardConfig == null || StringsKt.isBlank(cardConfig))) {
            String schema = new a.b.a.a.h.b.a.c(cardConfig).f("player_card_schema");
            if (schema != null) {
                str2 = schema;
            }
        }
        reportManager2.openUrl(str2);
        CollectReport.Companion.reportClick("ToPlayerCard");
    }

    public final int getIfUpdate() {
        return ((Number) this.ifUpdate$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    public final String getPlayerId() {
        return (String) this.playerId$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void reportClose() {
        CollectReport.Companion.reportClick("Close");
    }

    public final void reportReceive() {
        CollectReport.Companion.reportClick("Receive");
    }

    /**
     * Picks the card animation source: level "3" gives dx.png, and any other value, including ""
     * when updated_level was absent, gives dx_silver.png. For example, cdnPath "c" with level "3"
     * gives "c/background/receivepage/dx.png", which is then passed through e.
     */
    public final String getCardBackground(String str) {
        String str2;
        if (Intrinsics.areEqual(str, "3")) {
            str2 = this.cdnPath + "/background/receivepage/dx.png";
        } else {
            str2 = this.cdnPath + "/background/receivepage/dx_silver.png";
        }
        return e(str2);
    }

    /**
     * Calls super.w() before reading the page data held in r. Each key is fetched with its own
     * null checks, so a null r, a null result of r.c() or a null lookup gives "" for strings and 0
     * for ints instead of failing.
     */
    @Override
    public void w() {
        super.w();
        a.b.a.a.i.g pageData = this.r;
        a.b.a.a.h.b.a.c paramMap;
        String str;
        if (pageData == null || (paramMap = pageData.c()) == null || (str = paramMap.f("player_id")) == null) {
            str = "";
        }
        this.playerId$delegate.setValue(this, $$delegatedProperties[0], str);
        a.b.a.a.i.g pageData2 = this.r;
        Integer firstGold = null;
        a.b.a.a.h.b.a.c paramMap2;
        Integer ifUpdate;
        if (pageData2 != null && (paramMap2 = pageData2.c()) != null) {
            ifUpdate = paramMap2.d("if_update");
        } else {
            ifUpdate = null;
        }
        // With the 0 fallback, ifUpdate and firstGold count as set only when the data carries
        // exactly 1, which is what the later == 1 checks test.
        int ifUpdateValue = ifUpdate != null ? ifUpdate : 0;
        this.ifUpdate$delegate.setValue(this, $$delegatedProperties[1], Integer.valueOf(ifUpdateValue));
        a.b.a.a.i.g pageData3 = this.r;
        a.b.a.a.h.b.a.c paramMap3;
        String str2;
        // The updated_level key fills updateLevel, which SourceAttrsBlock passes to
        // getCardBackground.
        if (pageData3 == null || (paramMap3 = pageData3.c()) == null || (str2 = paramMap3.f("updated_level")) == null) {
            str2 = "";
        }
        this.updateLevel$delegate.setValue(this, $$delegatedProperties[2], str2);
        a.b.a.a.i.g pageData4 = this.r;
        if (pageData4 != null) {
            a.b.a.a.h.b.a.c paramMap4 = pageData4.c();
            if (paramMap4 != null) {
                firstGold = paramMap4.d("first_gold");
            }
        }
        int firstGoldValue = firstGold != null ? firstGold : 0;
        this.firstGold$delegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(firstGoldValue));
        a.b.a.a.i.g pageData5 = this.r;
        a.b.a.a.h.b.a.c paramMap5;
        String str3;
        if (pageData5 == null || (paramMap5 = pageData5.c()) == null || (str3 = paramMap5.f("match_id")) == null) {
            str3 = "";
        }
        this.matchId$delegate.setValue(this, $$delegatedProperties[4], str3);
        a.b.a.a.i.g pageData6 = this.r;
        a.b.a.a.h.b.a.c paramMap6;
        String str4;
        if (pageData6 == null || (paramMap6 = pageData6.c()) == null || (str4 = paramMap6.f("host_id")) == null) {
            str4 = "";
        }
        this.hostId$delegate.setValue(this, $$delegatedProperties[5], str4);
        a.b.a.a.i.g pageData7 = this.r;
        a.b.a.a.h.b.a.c paramMap7;
        String str5;
        if (pageData7 == null || (paramMap7 = pageData7.c()) == null || (str5 = paramMap7.f("guest_id")) == null) {
            str5 = "";
        }
        this.guestId$delegate.setValue(this, $$delegatedProperties[6], str5);
        a.b.a.a.i.g pageData8 = this.r;
        a.b.a.a.h.b.a.c paramMap8;
        String str6;
        if (pageData8 == null || (paramMap8 = pageData8.c()) == null || (str6 = paramMap8.f("picVer")) == null) {
            str6 = "";
        }
        this.picVer = str6;
        a.b.a.a.i.g pageData9 = this.r;
        a.b.a.a.h.b.a.c paramMap9;
        String str7;
        if (pageData9 == null || (paramMap9 = pageData9.c()) == null || (str7 = paramMap9.f("cdnPath")) == null) {
            str7 = "";
        }
        this.cdnPath = str7;
        // Example: an if_update of 1 starts floatAppear as true, while 0, 2 or an absent key leave
        // it false.
        setFloatAppear(getIfUpdate() == 1);
        // Turns the background animation flag on once the delay has passed
        final class ShowFloatAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                GoldCardPage page = GoldCardPage.this;
                page.backgroundAnimationFlag$delegate.setValue(page, GoldCardPage.$$delegatedProperties[8], Boolean.TRUE);
                return Unit.INSTANCE;
            }

            public ShowFloatAction() {
                super(0);
            }
        }
        // The delayed flag lets PlayerAvatarBlock switch from the _2 to the _3 image, but only
        // when ifUpdate is also 1.
        TimerKt.setTimeout(this, 2300, new ShowFloatAction());
        CollectReport.Companion report = CollectReport.Companion;
        // The exposure list starts with what a.b.a.a.a.i.a returns for playerId plus "_2" (for id
        // 42, the argument is "42_2"), followed by nine empty strings from the loop below.
        List list = a.b.a.a.a.i.a((Object) (getPlayerId() + "_2"));
        ArrayList list1 = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            list1.add("");
        }
        report.reportExposure(CollectionsKt.plus(list, list1));
    }

    public static final String cardBackgroundOf(GoldCardPage page, String str) {
        return page.getCardBackground(str);
    }

    public static final void setFloatAppearOf(GoldCardPage page, boolean z) {
        page.setFloatAppear(z);
    }

    /**
     * Both data callbacks here, b and c, only check that their argument is non-null and make no
     * other use of it.
     */
    @Override
    public void b(a.b.a.a.h.b.a.c paramMap) {
        Intrinsics.checkNotNullParameter(paramMap, "data");
    }

    public final void setFloatAppear(boolean z) {
        this.floatAppear$delegate.setValue(this, $$delegatedProperties[7], Boolean.valueOf(z));
    }

    @Override
    public void c(a.b.a.a.h.b.a.c paramMap) {
        Intrinsics.checkNotNullParameter(paramMap, "data");
    }
}
