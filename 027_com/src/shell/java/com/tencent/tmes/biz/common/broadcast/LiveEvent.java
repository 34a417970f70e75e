// Shell until the live-room issue lands: the room's events, only those the schema dispatchers publish.
package com.tencent.tmes.biz.common.broadcast;

public class LiveEvent {
    public static class TagJump {
        public int position;

        public TagJump(int position) {
            this.position = position;
        }
    }

    public static class LaunchPayGiftEvent {
        public int type;
        public String source;

        public LaunchPayGiftEvent(int type) {
            this.type = type;
        }

        public LaunchPayGiftEvent(int type, String source) {
            this.type = type;
            this.source = source;
        }
    }

    public static class LaunchPayListPopEvent {
        public int type;

        public LaunchPayListPopEvent(int type) {
            this.type = type;
        }
    }
}
