/*
 * Turns the data for a lottery end into a LotteryResultRsp: a show time plus one LotteryResultBean
 * per gift, each carrying the users listed for that gift. fromJson reads a JSONObject.
 * getLotteryResultRsp reads a LotteryEndBroadcastMsg and converts each result's users with
 * getLotteryUserInfoBeanList. Both produce the same nested shape, and LotteryUserInfoBean is
 * reused by LotteryResultSelfWinBean and ResultListBean.
 */
package com.tencent.tmes.biz.lottery;

import com.tencent.tmes.protocol.broadcast.LotteryEndBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.LotteryResult;
import com.tencent.tmes.protocol.broadcast.UserInfo;
import com.tencent.tmes.uitl.PBDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryResultRsp {
    /**
     * Returns null for null input, or when an exception escapes parsing, after printing its stack
     * trace. Missing keys become 0 or "" through the opt accessors, and a missing "lottery_result"
     * gives an empty result list.
     */
    public static LotteryResultRsp fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            int show_time = data.optInt("show_time");
            JSONArray lottery_result = data.optJSONArray("lottery_result");
            List<LotteryResultBean> lotteryResultBeanList = new ArrayList<>();
            if (lottery_result != null) {
                for (int i = 0; i < lottery_result.length(); i++) {
                    // Non-object elements are skipped at both levels. A result without "user_list"
                    // still gets a bean with an empty user list. A user_list of
                    // [{"userid":"u1","nick":"A"}, null] yields one user with gameUID "u1", nick
                    // "A" and open_choice_content "".
                    JSONObject jSONObject = lottery_result.optJSONObject(i);
                    if (jSONObject != null) {
                        String giftid = jSONObject.optString("giftid");
                        String gift_url = jSONObject.optString("gift_url");
                        int gift_type = jSONObject.optInt("gift_type");
                        String gift_name = jSONObject.optString("gift_name");
                        JSONArray user_list = jSONObject.optJSONArray("user_list");
                        List<LotteryUserInfoBean> lotteryUserInfoBeanList = new ArrayList<>();
                        if (user_list != null) {
                            for (int j = 0; j < user_list.length(); j++) {
                                JSONObject userJSONObject = user_list.optJSONObject(j);
                                if (userJSONObject != null) {
                                    // The JSON key is "userid", but the value is kept as gameUID
                                    // and read back through getGameUid.
                                    String gameUID = userJSONObject.optString("userid");
                                    String nick = userJSONObject.optString("nick");
                                    String open_choice_content = userJSONObject.optString("open_choice_content");
                                    lotteryUserInfoBeanList.add(new LotteryUserInfoBean(gameUID, nick,open_choice_content));
                                }
                            }
                        }
                        // The constructor takes user_list before gift_name, which is not the order
                        // the values were read in.
                        lotteryResultBeanList.add(new LotteryResultBean(giftid,gift_url,gift_type,lotteryUserInfoBeanList,gift_name));
                    }
                }
            }
            return new LotteryResultRsp(show_time,lotteryResultBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private List<LotteryResultBean> lottery_result;
    private int show_time;

    public LotteryResultRsp(int show_time, List<LotteryResultBean> lottery_result) {
        this.show_time = show_time;
        this.lottery_result = lottery_result;
    }

    public List<LotteryResultBean> getLottery_result() {
        return lottery_result;
    }

    public void setLottery_result(List<LotteryResultBean> lottery_result) {
        this.lottery_result = lottery_result;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public static class LotteryResultBean {
        private String giftid;
        private String gift_url;
        private int gift_type;
        private List<LotteryUserInfoBean> user_list;
        private String gift_name;

        public LotteryResultBean(String giftid, String gift_url, int gift_type, List<LotteryUserInfoBean> user_list, String gift_name) {
            this.giftid = giftid;
            this.gift_url = gift_url;
            this.gift_type = gift_type;
            this.user_list = user_list;
            this.gift_name = gift_name;
        }

        public String getGiftid() {
            return giftid;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public String getGift_url() {
            return gift_url;
        }

        public int getGift_type() {
            return gift_type;
        }

        public List<LotteryUserInfoBean> getUser_list() {
            return user_list;
        }

        public String getGift_name() {
            return gift_name;
        }
    }

    /**
     * One user entry under a gift. nick and open_choice_content can be replaced after
     * construction, but the id cannot.
     */
    public static class LotteryUserInfoBean {
        public String getOpen_choice_content() {
            return open_choice_content;
        }

        public void setOpen_choice_content(String open_choice_content) {
            this.open_choice_content = open_choice_content;
        }

        private String gameUID;
        private String nick;
        private String open_choice_content;//主播选项内容

        public LotteryUserInfoBean(String gameUID, String nick,String open_choice_content) {
            this.gameUID = gameUID;
            this.nick = nick;
            this.open_choice_content = open_choice_content;
        }

        public String getGameUid() {
            return gameUID;
        }


        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }

    /**
     * Converts each LotteryResult in message order, decoding giftid, gift_url and gift_name with
     * PBDataUtils.byteString2String. The show time comes from the message field showtime. There is
     * no try/catch, so exceptions reach the caller rather than becoming null.
     */
    public static LotteryResultRsp getLotteryResultRsp(LotteryEndBroadcastMsg lotteryEndBroadcastMsg) {
        List<LotteryResultRsp.LotteryResultBean> resultBeanList = new ArrayList<>();
        for (int i = 0; i < lotteryEndBroadcastMsg.lottery_result.size(); i++) {
            LotteryResult lotteryResult = lotteryEndBroadcastMsg.lottery_result.get(i);
            resultBeanList.add(new LotteryResultRsp.LotteryResultBean(PBDataUtils.byteString2String(lotteryResult.giftid)
                    , PBDataUtils.byteString2String(lotteryResult.gift_url), lotteryResult.gift_type, getLotteryUserInfoBeanList(lotteryResult.user_list)
                    , PBDataUtils.byteString2String(lotteryResult.gift_name)));
        }
        return new LotteryResultRsp(lotteryEndBroadcastMsg.showtime,resultBeanList);
    }

    /**
     * Copies every UserInfo, in order, into a new list, decoding userid, nick and
     * open_choice_content with PBDataUtils.byteString2String. An empty input gives an empty list.
     */
    public static List<LotteryUserInfoBean> getLotteryUserInfoBeanList(List<UserInfo> userInfoList) {
        List<LotteryUserInfoBean> lotteryUserInfoBeanList = new ArrayList<>();
        for (int i = 0; i < userInfoList.size(); i++) {
            lotteryUserInfoBeanList.add(new LotteryUserInfoBean(PBDataUtils.byteString2String(userInfoList.get(i).userid)
                    ,PBDataUtils.byteString2String(userInfoList.get(i).nick),PBDataUtils.byteString2String(userInfoList.get(i).open_choice_content)));
        }
        return lotteryUserInfoBeanList;
    }
}
