/*
 * Holds a lazily created process-wide BaseInfoStore that reads the "baseInfo" string from
 * NativeBridge2 and builds an object from it. getGameId reads through getBaseInfo, so the first
 * call triggers the native read.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;

public final class BaseInfoStore {
    public static final Companion Companion = new Companion();
    /**
     * Built on first getInstance() call by BaseInfoStoreInitializer, with the SYNCHRONIZED mode
     * passed in.
     */
    public static final c.c_2 instance = b.b.a.a.a.i.a(c.e.SYNCHRONIZED, BaseInfoStoreInitializer.INSTANCE);
    public b.b.a.a.i.b.a.c_2 baseInfoCache;
    public b.b.a.a.i.b.a.c_2 extraInfo;

    public static final class Companion {
        public final BaseInfoStore getInstance() {
            return (BaseInfoStore) instance.a();
        }
    }

    public final b.b.a.a.i.b.a.c_2 getBaseInfo() {
        b.b.a.a.i.b.a.c_2 baseInfo = this.baseInfoCache;
        // Only a successful build is stored in baseInfoCache. The fallback objects at the two else
        // paths are returned without caching, so the next call reads native data again.
        if (baseInfo == null) {
            String readNativeData = NativeBridge2.INSTANCE.readNativeData("baseInfo");
            if (!c.u.e.b(readNativeData)) {
                try {
                    // lets javac accept the catch of the parser's exception
                    if (false) {
                        throw (b.b.a.a.i.b.a.b_2) null;
                    }
                    baseInfo = new b.b.a.a.i.b.a.c_2(readNativeData);
                    this.baseInfoCache = baseInfo;
                    String content = baseInfo.toString();
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, content);
                } catch (b.b.a.a.i.b.a.b_2 unused) {
                    baseInfo = new b.b.a.a.i.b.a.c_2();
                }
            } else {
                baseInfo = new b.b.a.a.i.b.a.c_2();
            }
        }
        return baseInfo;
    }

    public final String getGameId() {
        // Passes the key gameId to f on whatever getBaseInfo returns, including an empty fallback
        // object.
        return getBaseInfo().f("gameId");
    }
}
