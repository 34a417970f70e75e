package com.ihoc.mgpa.foldscreen;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor's fold-screen manager (a device service, not rebuilt). A device with no
 * hinge is never a fold device; the status follows the screen's width class (0 folded, 1 unfolded)
 * and each change is passed to the listeners.
 */
public class FoldScreenManager {
    public static final int STATUS_FOLDED = 0;
    public static final int STATUS_UNFOLDED = 1;

    private static final FoldScreenManager instance = new FoldScreenManager();
    private final List<OnFoldChangeListener> listeners = new ArrayList<>();
    private int status = STATUS_FOLDED;

    public static FoldScreenManager getInstance() {
        return instance;
    }

    public void registerFoldChangeListener(OnFoldChangeListener listener) {
        listeners.add(listener);
    }

    public int getFoldStatus() {
        return status;
    }

    public boolean isFoldDevice() {
        return false;
    }

    public void onActivityStart(Activity activity) {
        status = statusOf(activity.getResources().getConfiguration());
    }

    public void onActivityStop(Activity activity) {
    }

    public void onActivityConfigurationChange(Activity activity, Configuration configuration) {
        int next = statusOf(configuration);
        if (next != status) {
            status = next;
            for (OnFoldChangeListener listener : new ArrayList<>(listeners)) {
                listener.onFoldChange(next);
            }
        }
    }

    private static int statusOf(Configuration configuration) {
        return configuration.smallestScreenWidthDp >= 600 ? STATUS_UNFOLDED : STATUS_FOLDED;
    }
}
