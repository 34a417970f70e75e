package app.video;

import app.bridge5.ConfigListener;

/**
 * The player page's config listener: ConfigManager pushes the switches into this$0, then the page
 * sends "get_config_finished".
 */
public class TvPlayerPageConfigListener implements ConfigListener {
    public final TvPlayerPage this$0;

    public TvPlayerPageConfigListener(TvPlayerPage page) {
        this.this$0 = page;
    }

    public void onConfigFinished() {
        this$0.notifyConfigFinished();
    }
}
