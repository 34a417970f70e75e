/*
 * Base for the lottery page state, reading everything from a shared key/value store. Subclasses
 * implement refresh to turn stored values into UI state, using these helpers for the config, the
 * match-day receive status, the list of won codes and CDN image URLs. It also defines the level
 * and reward status enums.
 */
package mitatia.state;

import b.b.a.a.i.b.a.a;
import b.b.a.a.i.b.a.c_2;

public abstract class MitaTiaBase {
    public c_2 store = new c_2();

    public abstract void refresh();

    /**
     * When the stored config text is empty, the text of a newly constructed c_2 is parsed instead.
     */
    public final c_2 getConfig() {
        String conf = this.store.f("jalderel_mitatia_base_cfg");
        if (conf.length() == 0) {
            conf = new c_2().toString();
        }
        return new c_2(conf);
    }

    public final int getMatchDayRecvStatus() {
        return this.store.d("cur_match_day_recv_status");
    }

    /**
     * Empty stored text is replaced with an empty JSON array, so callers get an empty list of won
     * codes.
     */
    public final a getLotteryWinList() {
        String json = this.store.f("lottery_win_list");
        if (json.length() == 0) {
            json = "[]";
        }
        return new a(json);
    }

    public final String buildPopupImageUrl(String imgName) {
        return buildImageUrl("Popup", imgName);
    }

    /**
     * The URL is the CDN base, then activity_id, folder and imgName separated by slashes, followed
     * by the stored picVer as a query parameter. For example, buildPopupImageUrl("a.png") places
     * a.png under the Popup folder.
     */
    public final String buildImageUrl(String folder, String imgName) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://cdn.example/cdn/archive/folder/MitatiaNew/");
        sb.append(this.store.f("activity_id"));
        sb.append('/');
        sb.append(folder);
        sb.append('/');
        sb.append(imgName);
        sb.append("?picVer=");
        sb.append(this.store.f("picVer"));
        return sb.toString();
    }

    public enum LevelStatus {
        AllReceived(2),
        CanReceive(1),
        UnLock(0);

        /**
         * The argument is discarded, so only the constant names and declaration order carry
         * meaning.
         */
        LevelStatus(int value) {
        }
    }

    public enum RewardStatus {
        NOT(0),
        RECEIVING(1),
        RECEIVED(2);

        public final int value;

        /**
         * value is compared with the stored match-day receive status; refresh uses NOT (0) to
         * decide whether a countdown is shown.
         */
        RewardStatus(int value) {
            this.value = value;
        }
    }
}
