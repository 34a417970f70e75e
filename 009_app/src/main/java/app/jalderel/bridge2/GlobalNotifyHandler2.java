/*
 * Holds a shared GlobalNotifyHandler2 in a Lazy that uses SYNCHRONIZED mode and is built by
 * GlobalNotifyFactory, reached through Companion.getInstance. Each instance also carries a
 * callback reference, a listener and a level. GlobalNotifyHandler3 is constructed with one of
 * these instances.
 */
package app.jalderel.bridge2;

import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GlobalNotify 处理器
 * 监听特殊的通知信息
 *
 */
public final class GlobalNotifyHandler2 {
    public static final GlobalNotifyCompanion Companion = new GlobalNotifyCompanion(null);
    /**
     * Created from GlobalNotifyFactory in SYNCHRONIZED mode; getInstance casts and returns its
     * value.
     */
    public static final Lazy<GlobalNotifyHandler2> instanceLazy = CommonUtilsKt.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            GlobalNotifyFactory.INSTANCE);
    public String globalNotifyCallbackRef;
    public GlobalNotifyListener listener;
    public int level;

    public GlobalNotifyHandler2() {
    }

    /**
     * GlobalNotifyHandler 伴生类
     *
     */
    public static final class GlobalNotifyCompanion {
        private GlobalNotifyCompanion() {
        }

        public GlobalNotifyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * GlobalNotifyHandler 实例
         *
         */
        public final GlobalNotifyHandler2 getInstance() {
            return (GlobalNotifyHandler2) instanceLazy.getValue();
        }
    }

    /**
     * GlobalNotifyHandler 监听
     *
     */
    public interface GlobalNotifyListener {
    }
}
