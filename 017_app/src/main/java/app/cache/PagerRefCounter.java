/*
 * Singleton shared by all BasePager instances. refCount tracks pagers between F and M.
 * globalNotifyCallbackRef keeps the single global notify registration, which the first pager adds
 * and the last pager removes.
 */
package app.cache;

public final class PagerRefCounter {
    public static final Companion Companion = new Companion();
    public static final c.c_2 companionInstance = b.b.a.a.a.i.a(c.e.SYNCHRONIZED, PagerRefCounterInitializer.INSTANCE);
    public int refCount;
    public String globalNotifyCallbackRef;
    public Callback globalNotifyListener;

    public interface Callback {
    }

    public static final class Companion {
        public final PagerRefCounter getInstance() {
            return (PagerRefCounter) PagerRefCounter.companionInstance.a();
        }
    }
}
