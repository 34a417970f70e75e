// Stand-in for the maker's base-library long connection (outside code): the connection monitor's settings.
package com.tencent.tme.biz.network;

public class MinaMonitorConfig {
    public boolean enabled = true;
    public int interval = 90 * 1000;

    public static Builder custom() {
        return new Builder();
    }

    public static class Builder {
        private final MinaMonitorConfig config = new MinaMonitorConfig();

        public Builder enableMonitor(boolean enabled) { config.enabled = enabled; return this; }
        public Builder setInterval(int interval) { config.interval = interval; return this; }
        /**
         * Checks toggled here are not stored, and MinaManager.init never reads the config at all.
         */
        public Builder socketConnectChecked(boolean on) { return this; }
        public Builder socketHelloChecked(boolean on) { return this; }
        public Builder authRequestChecked(boolean on) { return this; }
        public Builder loginRequestChecked(boolean on) { return this; }
        public Builder enterRoomRequestChecked(boolean on) { return this; }
        public Builder roomHelloRequestChecked(boolean on) { return this; }

        public MinaMonitorConfig build() {
            return config;
        }
    }
}
