/*
 * Holds the user's base profile as a lazily created singleton. getInstance returns the single
 * UserBaseInfo that UserInfoFactory builds under a synchronized lazy; getBaseInfo fetches the
 * native "baseInfo" string, parses it and caches the result, and each getter reads one field from
 * that object.
 */
package app.jalderel.bridge5;

import app.model.json.JsonException;
import app.model.json.JsonObject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserBaseInfo {
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * SYNCHRONIZED mode runs UserInfoFactory at most once, even when getInstance is called from
     * several threads at the same time.
     */
    public static final Lazy lazyInstance = e.b.a.l.a(LazyThreadSafetyMode.SYNCHRONIZED, UserInfoFactory.instance);
    public JsonObject cachedInfo;
    public JsonObject lastInfo;

    public UserBaseInfo() {
    }

    public final String getAvatarUrl() {
        return getBaseInfo().optString("avatarURL");
    }

    public final String getGameId() {
        return getBaseInfo().optString("gameId");
    }

    public final String getGameUid() {
        return getBaseInfo().optString("gameUid");
    }

    /**
     * Only a successful parse is cached. A blank native string or a parse error returns a fresh
     * empty object without caching it, so the next call fetches and parses again.
     */
    public final JsonObject getBaseInfo() {
        JsonObject info = this.cachedInfo;
        if (info == null) {
            String s = app.bridge5.NativeBridge2.INSTANCE.getNativeData("baseInfo");
            if (!StringsKt.isBlank(s)) {
                try {
                    if (false) {
                        throw ((JsonException) null);
                    }
                    info = new JsonObject(s);
                    this.cachedInfo = info;
                    String s2 = info.toString();
                    Intrinsics.checkNotNullParameter("BaseInfo", "tag");
                    Intrinsics.checkNotNullParameter(s2, "content");
                    // The parsed profile is logged at DEBUG level only on that first successful
                    // parse.
                    app.bridge5.NativeBridge2.INSTANCE.log("BaseInfo", app.bridge5.LogLevel.DEBUG, s2);
                } catch (JsonException b1) {
                    info = new JsonObject();
                }
            } else {
                info = new JsonObject();
            }
        }
        return info;
    }

    public final String getNickName() {
        // The nickname is stored under encodeNickName and is passed through the native codec
        // module's decode before it is returned.
        return app.bridge5.NativeBridge2.INSTANCE.getCodecModule().decode(getBaseInfo().optString("encodeNickName"));
    }

    public final String getOpenId() {
        return getBaseInfo().optString("openId");
    }

    /**
     * Constructor used by UserInfoFactory; the marker argument is ignored.
     */
    public UserBaseInfo(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final UserBaseInfo getInstance() {
            Lazy lazy = UserBaseInfo.lazyInstance;
            Companion c = UserBaseInfo.companion;
            return (UserBaseInfo) lazy.getValue();
        }
    }
}
