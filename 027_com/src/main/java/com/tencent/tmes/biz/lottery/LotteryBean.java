/*
 * Turns the data for a lottery start into one LotteryBean: timing values, text, a list of gift
 * entries and an optional block of up to four topic choices. There are two entry points, and both
 * fill the same constructor. fromJson reads a JSONObject. getLotteryBean reads a
 * LotteryBeginBroadcastMsg, handing each gift to getLotteryGiftBean and the topic block to
 * TopicChoiceInfoBean.getTopicChoiceInfoBean. The nested LotteryGiftBean and TopicChoiceInfoBean
 * are plain holders that both paths build, so readers see the same shape whichever source arrived.
 */
package com.tencent.tmes.biz.lottery;

import com.tencent.tmes.protocol.broadcast.LotteryBeginBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.LotteryGiftInfo;
import com.tencent.tmes.protocol.broadcast.TopicChoiceInfo;
import com.tencent.tmes.uitl.PBDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryBean {
    /**
     * Returns null for null input, and also when an exception escapes the parsing below, after
     * printing its stack trace. Every key is read with an opt accessor, so a missing int key gives
     * 0 and a missing string key gives "" instead of failing.
     */
    public static LotteryBean fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            int left_time = data.optInt("left_time");
            String fall_content = data.optString("fall_content");
            int lottery_time = data.optInt("lottery_time");
            int show_time = data.optInt("show_time");
            int push_time = data.optInt("push_time");
            String lottery_id = data.optString("lottery_id");
            String barrage_content = data.optString("barrage_content");
            // optJSONArray yields null when the key is absent or is not an array. The gift list is
            // then left empty rather than null, so callers can iterate getGift_list without a null
            // check.
            JSONArray gift_list = data.optJSONArray("gift_list");
            List<LotteryGiftBean> lotteryGiftBeanList = new ArrayList<>();
            if (gift_list != null) {
                // Elements that are not JSON objects are skipped, so the list can be shorter than
                // the array. For [{"gift_name":"cup","gift_num":2}, 5] one bean is added with name
                // "cup", num 2, url "", id "" and type 0.
                for (int i = 0; i < gift_list.length(); i++) {
                    JSONObject giftJSONObject = gift_list.optJSONObject(i);
                    if (giftJSONObject != null) {
                        String gift_url = giftJSONObject.optString("gift_url");
                        int gift_type = giftJSONObject.optInt("gift_type");
                        String gift_id = giftJSONObject.optString("gift_id");
                        String gift_name = giftJSONObject.optString("gift_name");
                        int gift_num = giftJSONObject.optInt("gift_num");

                        lotteryGiftBeanList.add(new LotteryGiftBean(gift_url, gift_type, gift_id, gift_name, gift_num));
                    }
                }
            }
            // Stays null when "topic_choice_info" is missing. When it is present, each of the four
            // choices is built only if its own object exists, so a two-option topic leaves c and d
            // null. topic_type falls back to 0 if its key is absent.
            TopicChoiceInfoBean topicChoiceInfoBean = null;
            JSONObject topic_choice_infoJSON = data.optJSONObject("topic_choice_info");
            if (topic_choice_infoJSON != null) {
                TopicChoiceInfoBean.TopicChoiceItemBean a_topic_choice = null;
                JSONObject a_topic_choiceJSON = topic_choice_infoJSON.optJSONObject("a_topic_choice");
                if (a_topic_choiceJSON != null){
                    String choice_content = a_topic_choiceJSON.optString("choice_content");
                    int choice_percentage = a_topic_choiceJSON.optInt("choice_percentage");
                    a_topic_choice = new TopicChoiceInfoBean.TopicChoiceItemBean(choice_content,choice_percentage);
                }
                TopicChoiceInfoBean.TopicChoiceItemBean b_topic_choice = null;
                JSONObject b_topic_choiceJSON = topic_choice_infoJSON.optJSONObject("b_topic_choice");
                if (b_topic_choiceJSON != null){
                    String choice_content = b_topic_choiceJSON.optString("choice_content");
                    int choice_percentage = b_topic_choiceJSON.optInt("choice_percentage");
                    b_topic_choice = new TopicChoiceInfoBean.TopicChoiceItemBean(choice_content,choice_percentage);
                }
                TopicChoiceInfoBean.TopicChoiceItemBean c_topic_choice = null;
                JSONObject c_topic_choiceJSON = topic_choice_infoJSON.optJSONObject("c_topic_choice");
                if (c_topic_choiceJSON != null){
                    String choice_content = c_topic_choiceJSON.optString("choice_content");
                    int choice_percentage = c_topic_choiceJSON.optInt("choice_percentage");
                    c_topic_choice = new TopicChoiceInfoBean.TopicChoiceItemBean(choice_content,choice_percentage);
                }
                TopicChoiceInfoBean.TopicChoiceItemBean d_topic_choice = null;
                JSONObject d_topic_choiceJSON = topic_choice_infoJSON.optJSONObject("d_topic_choice");
                if (d_topic_choiceJSON != null){
                    String choice_content = d_topic_choiceJSON.optString("choice_content");
                    int choice_percentage = d_topic_choiceJSON.optInt("choice_percentage");
                    d_topic_choice = new TopicChoiceInfoBean.TopicChoiceItemBean(choice_content,choice_percentage);
                }
                int topic_type = topic_choice_infoJSON.optInt("topic_type");
                topicChoiceInfoBean = new TopicChoiceInfoBean(topic_type,a_topic_choice,b_topic_choice,c_topic_choice,d_topic_choice);
            }
            // Argument order must match the constructor: the gift list goes fifth, between
            // show_time and push_time, not in the order the keys were read.
            return new LotteryBean(left_time, fall_content, lottery_time, show_time, lotteryGiftBeanList, push_time, lottery_id, barrage_content,topicChoiceInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private int left_time;
    private String fall_content;
    private int lottery_time;
    private int show_time;
    private List<LotteryGiftBean> gift_list;
    private int push_time;
    private String lottery_id;
    private String barrage_content;
    private TopicChoiceInfoBean topic_choice_info;

    public LotteryBean(int left_time, String fall_content, int lottery_time, int show_time, List<LotteryGiftBean> gift_list, int push_time, String lottery_id, String barrage_content, TopicChoiceInfoBean topic_choice_info) {
        this.left_time = left_time;
        this.fall_content = fall_content;
        this.lottery_time = lottery_time;
        this.show_time = show_time;
        // Keeps the passed list itself, so getGift_list returns that same list and any change made
        // through it shows in this bean.
        this.gift_list = gift_list;
        this.push_time = push_time;
        this.lottery_id = lottery_id;
        this.barrage_content = barrage_content;
        this.topic_choice_info = topic_choice_info;
    }

    /**
     * Setters exist only for the topic info and the left, lottery and show times; every other
     * field is fixed once one of the two factory paths has built the bean.
     */
    public TopicChoiceInfoBean getTopic_choice_info() {
        return topic_choice_info;
    }

    public void setTopic_choice_info(TopicChoiceInfoBean topic_choice_info) {
        this.topic_choice_info = topic_choice_info;
    }

    public int getLeft_time() {
        return left_time;
    }

    public void setLeft_time(int left_time) {
        this.left_time = left_time;
    }

    public String getFall_content() {
        return fall_content;
    }

    public int getLottery_time() {
        return lottery_time;
    }

    public void setLottery_time(int lottery_time) {
        this.lottery_time = lottery_time;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public List<LotteryGiftBean> getGift_list() {
        return gift_list;
    }

    public String getLottery_id() {
        return lottery_id;
    }

    public String getBarrage_content() {
        return barrage_content;
    }

    /**
     * One gift entry built by both paths. The count comes from the JSON key "gift_num" in fromJson
     * but from the message field num in getLotteryGiftBean, so a rename on either side has to be
     * matched there.
     */
    public static class LotteryGiftBean {
        private String gift_url;
        private int gift_type;
        private String gift_id;
        private String gift_name;
        private int gift_num;

        public LotteryGiftBean(String gift_url, int gift_type, String gift_id, String gift_name, int gift_num) {
            this.gift_url = gift_url;
            this.gift_type = gift_type;
            this.gift_id = gift_id;
            this.gift_name = gift_name;
            this.gift_num = gift_num;
        }

        public String getGift_url() {
            return gift_url;
        }

        public int getGift_type() {
            return gift_type;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_num() {
            return gift_num;
        }
    }

    /**
     *
     * 开宝箱对应的灯塔主播的选项内容
     *
     */
    public static class TopicChoiceInfoBean{

        /**
         * 话题类型
         */
        public int topic_type;
        /**
         * Any of the four choices may be null when its source lacked it, so readers must check
         * each one before use.
         */
        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean a_topic_choice;
        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean b_topic_choice;
        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean c_topic_choice;
        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean d_topic_choice;

        public TopicChoiceInfoBean(int topic_type, LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean a_topic_choice, LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean b_topic_choice, LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean c_topic_choice, LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean d_topic_choice) {
            this.topic_type = topic_type;
            this.a_topic_choice = a_topic_choice;
            this.b_topic_choice = b_topic_choice;
            this.c_topic_choice = c_topic_choice;
            this.d_topic_choice = d_topic_choice;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean getA_topic_choice() {
            return a_topic_choice;
        }

        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean getB_topic_choice() {
            return b_topic_choice;
        }

        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean getC_topic_choice() {
            return c_topic_choice;
        }

        public LotteryBean.TopicChoiceInfoBean.TopicChoiceItemBean getD_topic_choice() {
            return d_topic_choice;
        }

        /**
         * Requires a non-null message, because topic_type is read first; getLotteryBean checks for
         * null before calling. Each choice is copied only when present: its content goes through
         * PBDataUtils.byteString2String, and choice_percentage is unboxed with intValue, so the
         * percentage must be set whenever its choice exists.
         */
        public static TopicChoiceInfoBean getTopicChoiceInfoBean(TopicChoiceInfo topicChoiceInfo) {
            int topic_type = topicChoiceInfo.topic_type;
            TopicChoiceItemBean a_topic_choice = null;
            if (topicChoiceInfo.a_topic_choice != null) {
                a_topic_choice = new TopicChoiceItemBean(PBDataUtils.byteString2String(topicChoiceInfo.a_topic_choice.choice_content)
                        , topicChoiceInfo.a_topic_choice.choice_percentage.intValue());
            }
            TopicChoiceItemBean b_topic_choice = null;
            if (topicChoiceInfo.b_topic_choice != null) {
                b_topic_choice = new TopicChoiceItemBean(PBDataUtils.byteString2String(topicChoiceInfo.b_topic_choice.choice_content)
                        , topicChoiceInfo.b_topic_choice.choice_percentage.intValue());
            }
            TopicChoiceItemBean c_topic_choice = null;
            if (topicChoiceInfo.c_topic_choice != null) {
                c_topic_choice = new TopicChoiceItemBean(PBDataUtils.byteString2String(topicChoiceInfo.c_topic_choice.choice_content)
                        , topicChoiceInfo.c_topic_choice.choice_percentage.intValue());
            }
            TopicChoiceItemBean d_topic_choice = null;
            if (topicChoiceInfo.d_topic_choice != null) {
                d_topic_choice = new TopicChoiceItemBean(PBDataUtils.byteString2String(topicChoiceInfo.d_topic_choice.choice_content)
                        , topicChoiceInfo.d_topic_choice.choice_percentage.intValue());
            }
            return new TopicChoiceInfoBean(topic_type,a_topic_choice,b_topic_choice,c_topic_choice,d_topic_choice);
        }

        /**
         * Built the same way by both parsing paths. On the JSON path a missing content key gives
         * "" rather than null, and a missing percentage gives 0.
         */
        public static class TopicChoiceItemBean{
            public String choice_content ;
            /**
             * 选择人数百分比
             */
            public int choice_percentage ;

            public TopicChoiceItemBean(String choice_content, int choice_percentage) {
                this.choice_content = choice_content;
                this.choice_percentage = choice_percentage;
            }
        }
    }

    /**
     * Mirrors fromJson for the broadcast message. Gifts are converted one by one in message order
     * through getLotteryGiftBean, and the topic block is converted only when it is non-null. The
     * byte-string fields fall_content, lottery_id and barrage_content are decoded with
     * PBDataUtils.byteString2String. Unlike fromJson there is no try/catch here, so any exception
     * reaches the caller instead of producing null.
     */
    public static LotteryBean getLotteryBean(LotteryBeginBroadcastMsg lotteryBeginBroadcastMsg) {
        List<LotteryBean.LotteryGiftBean> giftBeanList = new ArrayList<>();
        for (int i = 0; i < lotteryBeginBroadcastMsg.gift_list.size(); i++) {
            giftBeanList.add(getLotteryGiftBean(lotteryBeginBroadcastMsg.gift_list.get(i)));
        }
        TopicChoiceInfoBean topicChoiceInfoBean = lotteryBeginBroadcastMsg.topic_choice_info == null ? null
                : TopicChoiceInfoBean.getTopicChoiceInfoBean(lotteryBeginBroadcastMsg.topic_choice_info);
        return new LotteryBean(lotteryBeginBroadcastMsg.left_time, PBDataUtils.byteString2String(lotteryBeginBroadcastMsg.fall_content),
                lotteryBeginBroadcastMsg.lottery_time, lotteryBeginBroadcastMsg.show_time
                ,giftBeanList, lotteryBeginBroadcastMsg.push_time, PBDataUtils.byteString2String(lotteryBeginBroadcastMsg.lottery_id)
                , PBDataUtils.byteString2String(lotteryBeginBroadcastMsg.barrage_content),topicChoiceInfoBean);
    }

    /**
     * Differs from the JSON mapping only in where the count comes from, the message's num field.
     * The url, id and name are decoded with PBDataUtils.byteString2String.
     */
    public static LotteryGiftBean getLotteryGiftBean(LotteryGiftInfo lotteryGiftInfo) {
        return new LotteryGiftBean(PBDataUtils.byteString2String(lotteryGiftInfo.gift_url)
                , lotteryGiftInfo.gift_type, PBDataUtils.byteString2String(lotteryGiftInfo.gift_id)
                , PBDataUtils.byteString2String(lotteryGiftInfo.gift_name), lotteryGiftInfo.num

        );
    }
}
