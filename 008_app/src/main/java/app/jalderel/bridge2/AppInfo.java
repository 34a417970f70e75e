/*
 * Reads the host's base info from JalderelBridge native data under "baseInfo", parses it into a
 * c_2, caches it and serves account fields such as game id, open id, uid, nickname and client type
 * from it. One shared instance is reached through Companion.getInstance, which reads a
 * synchronized Lazy, so its initializer runs at most once across threads. Every getter goes
 * through getBaseInfo, so whichever getter is called first triggers the native read.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.c_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppInfo {
    public static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseInfoManagerFactory.INSTANCE);

    public static final Companion companion = new Companion(null);
    /**
     * Set only by getBaseInfo after a successful parse and null until then.
     */
    public c_2 cachedBaseInfo;
    public c_2 fallbackInfo;

    public AppInfo() {
    }

    public final String getGameId() {
        return getBaseInfo().g("gameId");
    }

    public final String getHostType() {
        // The nickname is stored encoded under "encodeNickName" and goes through the bridge codec
        // module's decode before it is returned.
        return JalderelBridge.INSTANCE.getCodecModule().decode(getBaseInfo().g("encodeNickName"));
    }

    /**
     * Only a successful parse is cached. A blank native value or a parse failure returns a new
     * empty c_2 without storing it, so the next call reads the native data again.
     */
    public final c_2 getBaseInfo() {
        c_2 jsonObj = this.cachedBaseInfo;
        if (jsonObj == null) {
            String data = JalderelBridge.INSTANCE.getNativeData("baseInfo");
            if (!StringsKt.isBlank(data)) {
                try {
                    // the parsing constructor throws the checked parse exception without declaring it
                    if (false) {
                        throw (c.b.a.a.i.b.a.b) null;
                    }
                    jsonObj = new c_2(data);
                    this.cachedBaseInfo = jsonObj;
                    String content = jsonObj.toString();
                    Intrinsics.checkNotNullParameter("BaseInfo", "tag");
                    Intrinsics.checkNotNullParameter(content, "content");
                    JalderelBridge.INSTANCE.log("BaseInfo", LogLevel.DEBUG, content);
                } catch (c.b.a.a.i.b.a.b parseError) {
                    jsonObj = new c_2();
                }
            } else {
                jsonObj = new c_2();
            }
        }
        return jsonObj;
    }

    // The account fields the feedback page (019) sends; the host's base info is flat, so its
    // extra info is the base info itself.
    public final c_2 getExtInfo() {
        return getBaseInfo();
    }

    public final String getAccountName() {
        return getBaseInfo().g("nickName");
    }

    public final String getOpenId() {
        return getBaseInfo().g("openId");
    }

    public final String getUid() {
        return getBaseInfo().g("gameUid");
    }

    public final int getClientType() {
        return getBaseInfo().e("clientType");
    }

    public AppInfo(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final AppInfo getInstance() {
            return (AppInfo) AppInfo.instanceLazy.getValue();
        }
    }
}
