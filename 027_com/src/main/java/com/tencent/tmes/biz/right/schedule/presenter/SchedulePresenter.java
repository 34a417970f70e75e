/*
 * Serves as the schedule panel's presenter. getModel returns null, so it has no model. Its static
 * converter turns a pushed protobuf match into the room's MatchItem. Null byte strings become "",
 * null integers become 0 and null flags become false.
 */
package com.tencent.tmes.biz.right.schedule.presenter;

import com.tencent.tmes.bean.model.BaseModel;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.schedule.ScheduleView;
import com.tencent.tmes.presenter.BasePresenter;
import com.tencent.tmes.uitl.PBDataUtils;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/** The schedule's presenter; also turns a pushed match into the room's match bean. */
public class SchedulePresenter extends BasePresenter<ScheduleView, BaseModel> {
    @Override
    protected BaseModel getModel() {
        return null;
    }

    /**
     * Arguments are positional and must follow the MatchItem constructor order. Swapping two of
     * the same type would silently swap fields.
     */
    public static MatchItem convertPB2JSON(com.tencent.tmes.protocol.broadcast.MatchItem pb) {
        List<String> records = new ArrayList<>();
        // A null video list gives an empty list, never null.
        if (pb.record_vid_list != null) {
            for (ByteString b : pb.record_vid_list) records.add(PBDataUtils.byteString2String(b));
        }
        return new MatchItem(i(pb.host_team_score), s(pb.match_main_title), s(pb.host_team_id), s(pb.host_team_logo),
                pb.is_cheer_show != null && pb.is_cheer_show, s(pb.match_id), s(pb.match_sub_title), pb.has_cheer != null && pb.has_cheer,
                s(pb.card_url), i(pb.guest_team_score), i(pb.match_state), s(pb.guest_team_name), i(pb.match_type), s(pb.guest_team_id),
                s(pb.match_time), s(pb.host_team_name), s(pb.guest_team_logo), s(pb.room_id), s(pb.vid), i(pb.online_num),
                i(pb.subcribe_state), i(pb.room_type), records, s(pb.host_vote_num), s(pb.guest_vote_num),
                s(pb.host_team_short_name), s(pb.guest_team_short_name));
    }

    /**
     * Decodes a byte string with PBDataUtils; null gives "".
     */
    private static String s(ByteString b) {
        return b == null ? "" : PBDataUtils.byteString2String(b);
    }

    /**
     * Unboxes an integer; null gives 0.
     */
    private static int i(Integer v) {
        return v == null ? 0 : v;
    }
}
