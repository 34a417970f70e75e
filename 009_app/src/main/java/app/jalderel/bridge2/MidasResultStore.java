/*
 * Holds the most recent Midas result JSON in one instance reached through
 * Companion3.getInstance(), which reads instanceLazy2. updateResult replaces the stored object and
 * logs it.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.CommonUtilsKt;

import d.p.c.g;

public final class MidasResultStore {
    public static final Companion Companion3 = new Companion(null);
    public static final d.c_2 instanceLazy2 = CommonUtilsKt.createLazy(d.e.SYNCHRONIZED, MidasResultFactory.INSTANCE);
    /**
     * Stays null until updateResult first runs, since neither constructor sets it.
     */
    public JsonObject result;

    public MidasResultStore() {
    }

    public MidasResultStore(d.p.c.e marker) {
    }

    public static final class Companion {
        public Companion(d.p.c.e marker) {
        }

        public final MidasResultStore getInstance() {
            return (MidasResultStore) MidasResultStore.instanceLazy2.a();
        }
    }

    /**
     * Each call overwrites the previous result, so only the latest one is kept.
     */
    public final void updateResult(JsonObject jsonObject) {
        g.c(jsonObject, "data");
        this.result = jsonObject;
        DataReporter2.instance.log("OpenMidasResult", JalderelHttpManager2.DEBUG, "receive midas result:" + jsonObject);
    }
}
