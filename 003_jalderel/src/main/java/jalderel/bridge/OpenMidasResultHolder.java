/*
 * Shared holder for the last "openMidasResult" payload, which GlobalNotifyHandler writes into the
 * public result field. Companion.getInstance returns the value of a Lazy built with SYNCHRONIZED
 * mode from OpenMidasResultFactory. result is null until the first such notification arrives, and
 * each later one replaces it.
 */
package jalderel.bridge;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OpenMidasResultHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceLazy = j.b.a.a.a.k_2.a(LazyThreadSafetyMode.SYNCHRONIZED, OpenMidasResultFactory.INSTANCE);
    /**
     * Readers must expect null, since no default payload is created.
     */
    public j.b.a.a.i.b.a.c result;

    public OpenMidasResultHolder() {
    }

    public OpenMidasResultHolder(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Property metadata of the lazily created instance
        static {
            KProperty[] propertyArray = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/tencent/tmes/jalderel/base/OpenMidasResult;");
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
         * Returns the Lazy's single value, so writers and readers share one result.
         */
        public final OpenMidasResultHolder getInstance() {
            Lazy lazy = OpenMidasResultHolder.instanceLazy;
            KProperty property = properties[0];
            return (OpenMidasResultHolder) lazy.getValue();
        }
    }
}
