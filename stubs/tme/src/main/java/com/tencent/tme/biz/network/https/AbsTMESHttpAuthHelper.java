// Stand-in for the maker's base-library HTTP auth helper (outside code): holds the tokens and the requests waiting for them.
package com.tencent.tme.biz.network.https;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.biz.network.util.LiteTicketPref;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsTMESHttpAuthHelper {
    public interface OnAuthCallback {
        void onSuccess(String sToken, String rToken, int expireIn, String authKey, String lToken);

        void onFailed(int code);
    }

    protected long lastAuthSuccessTime = 0;
    protected int lastExpiredTime = 7200;
    private final List<Runnable[]> waiting = new ArrayList<>();

    public void init() {
    }

    public void release() {
        synchronized (waiting) {
            waiting.clear();
        }
    }

    public abstract boolean isHttpExpired(int retCode);

    public abstract boolean isNeedRefresh();

    public abstract void requestAuth(int source, OnAuthCallback callback);

    public abstract void requestAuthProxy(OnAuthCallback callback);

    public int getCacheHttpProxySize() {
        synchronized (waiting) {
            return waiting.size();
        }
    }

    protected void saveLiteAuthInfo(String sToken, String rToken, int expireIn, String authKey, String lToken) {
        Configs.tmesStoken = sToken;
        LiteTicketPref.save(sToken, rToken);
    }

    protected void restoreAuthInfo() {
        Configs.tmesStoken = LiteTicketPref.getTMESSToken();
    }

    /** Queues a request until auth answers; the first one waiting asks for auth. */
    void waitForAuth(Runnable onAuthed, final AbsTMESHttpProxy.Callback onFailed) {
        boolean first;
        synchronized (waiting) {
            first = waiting.isEmpty();
            waiting.add(new Runnable[]{onAuthed, () -> onFailed.onFail("auth failed", -1)});
        }
        if (!first) {
            return;
        }
        requestAuth(1, new OnAuthCallback() {
            @Override
            public void onSuccess(String sToken, String rToken, int expireIn, String authKey, String lToken) {
                for (Runnable[] task : drain()) {
                    task[0].run();
                }
            }

            @Override
            public void onFailed(int code) {
                for (Runnable[] task : drain()) {
                    task[1].run();
                }
            }
        });
    }

    private List<Runnable[]> drain() {
        synchronized (waiting) {
            List<Runnable[]> tasks = new ArrayList<>(waiting);
            waiting.clear();
            return tasks;
        }
    }
}
