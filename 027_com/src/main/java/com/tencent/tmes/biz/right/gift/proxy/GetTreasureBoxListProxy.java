/*
 * Requests the current treasure-box list and turns the JSON reply into BoxBean objects, each with
 * its AwardItem list. On success it first stores the raw response text and a GiftItemBean wrapping
 * the parsed list in TreasureBoxStateRecorder. It then hands the server time and the list to the
 * caller's OnCallback. On failure only the error code is passed on, and a null callback is allowed
 * in both paths.
 */
package com.tencent.tmes.biz.right.gift.proxy;

import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.presenter.GiftItemBean;
import com.tencent.tmes.biz.right.gift.presenter.TreasureBoxStateRecorder;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 获取当前宝箱列表的接口
 **/
public class GetTreasureBoxListProxy {

    public static void postJson(OnCallback onCallback) {
        // The request body is only what JSONObjectBuilder supplies; no fields are added here.
        JSONObject object = JSONObjectBuilder.g().build();

        NetAdapter.postJson("getMspeedTreasureBoxList", object, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject response) {
                // optInt yields 0 when server_time is absent.
                int serverTime = response.optInt("server_time");

                JSONArray boxArray = response.optJSONArray("box_list");
                // A missing box_list becomes an empty list, so the caller still receives onSuc
                // with zero boxes.
                if (boxArray == null) boxArray = new JSONArray();
                ArrayList<BoxBean> list = new ArrayList<>(boxArray.length());


                for (int i = 0, len = boxArray.length(); i < len; i++) {
                    BoxBean boxBean = new BoxBean();
                    JSONObject box = boxArray.optJSONObject(i);

                    boxBean.boxid = box.optString("boxid");
                    boxBean.level= box.optInt("level");
                    boxBean.pic_url = box.optString("pic_url");
                    boxBean.thumb = box.optString("thumb");
                    // Response keys do not map one to one onto bean fields: thumb_name fills name,
                    // thumb_tip fills tip, recv_status fills recv_state and wait_time fills
                    // recv_time.
                    boxBean.name = box.optString("thumb_name");

                    boxBean.tip = box.optString("thumb_tip");

                    boxBean.recv_state = box.optInt("recv_status");
                    boxBean.recv_time = (box.optInt("wait_time"));

                    JSONArray awardArray = box.optJSONArray("award_list");
                    // Without award_list, the bean's award_list is left as BoxBean initialises it.
                    if (awardArray != null) {
                        boxBean.award_list = new ArrayList<>(awardArray.length());
                        for (int j = 0, len2 = awardArray.length(); j < len2; j++) {
                            AwardItem awardItem = new AwardItem();
                            JSONObject awardItemJsonObject = awardArray.optJSONObject(j);
                            awardItem.awardPic = awardItemJsonObject.optString("award_pic");
                            awardItem.awardTip = awardItemJsonObject.optString("award_tip");
                            boxBean.award_list.add(awardItem);
                        }
                    }

                    list.add(boxBean);
                }

                GiftItemBean giftItemBean = new GiftItemBean();
                giftItemBean.box_list = list;

                // This is cached before the callback runs, so code reached from onSuc already sees
                // this response in the recorder.
                TreasureBoxStateRecorder.g().updateTreasureReqeustJsonData(response.toString(), giftItemBean);

                if (null != onCallback) {
                    onCallback.onSuc(serverTime, list);
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                if (null != onCallback) {
                    // The server message is dropped; callers see only the code.
                    onCallback.onFailed(errCode);
                }
            }
        });
    }


    public interface OnCallback {
        void onFailed(int errCode);
        void onSuc(int serverTime, ArrayList<BoxBean> boxList);
    }



}
