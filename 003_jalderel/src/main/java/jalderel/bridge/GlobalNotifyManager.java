/*
 * Provides one lazily created GlobalNotifyManager, reached through Companion.getInstance, which
 * returns the value of a Lazy built with SYNCHRONIZED mode from GlobalNotifyFactory. The instance
 * carries a listener count, a Listener and a name as public mutable fields, and Listener declares
 * no methods.
 */
package jalderel.bridge;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GlobalNotifyManager {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceLazy = j.b.a.a.a.k_2.a(LazyThreadSafetyMode.SYNCHRONIZED, GlobalNotifyFactory.INSTANCE);
    public int listenerCount;
    public Listener listener;
    public String name;

    public interface Listener {
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Property metadata of the lazily created instance
        static {
            KProperty[] propertyArray = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/tencent/tmes/jalderel/base/GlobalNotifyManager;");
            Reflection.property1(reference);
            propertyArray[0] = reference;
            properties = propertyArray;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the value held by instanceLazy; the KProperty read beside it has no effect on
         * the result.
         */
        public final GlobalNotifyManager getInstance() {
            Lazy lazy = GlobalNotifyManager.instanceLazy;
            KProperty property = properties[0];
            return (GlobalNotifyManager) lazy.getValue();
        }
    }
}
