/*
 * Turns incoming gift data into a HengfuShowingData that fills at most two display slots; the
 * input can be protocol GiftInfo lists, one or more GiftBean objects, or a JSON payload. Every
 * receiveGift overload ranks through sortGift, which merges the new beans with the two beans
 * HengFuView currently shows, keeps the top two, and hands them to generateShownGiftBeans so a
 * gift already on screen keeps its slot. The shown pair is read from HengFuView's companion rather
 * than stored here, and sortGift also rewrites the live flag on those shown beans. One lazily
 * created instance is shared through getInstance.
 */
package com.tencent.tmes.biz.hengfu;

import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.protocol.broadcast.GiftInfo;
import com.tencent.tmes.uitl.PBDataUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class HengfuDataUitl {
    private static final String TAG = "HengfuDataUitl";

    /**
     * Static synchronized, so concurrent first calls lock on the class and create only one
     * instance.
     */
    public static synchronized HengfuDataUitl getInstance() {
        if (instance == null) {
            instance = new HengfuDataUitl();
        }
        return instance;
    }

    private static HengfuDataUitl instance;

    /**
     * 接收到新的礼物数据
     */
    public HengfuShowingData receiveGift(List<GiftInfo> giftInfoList) {

        // Gifts sent by the current user are already dropped in switchGift, so only other users'
        // gifts from this path reach the ranking.
        ArrayList<GiftBean> arrayList = switchGift(giftInfoList);
        if (arrayList == null) {
            return null;
        }
        TMELog.e(TAG, "arrayList.size()" + arrayList.size());
        printGiftInfo(arrayList);
        return sortGift(arrayList);

    }

    /**
     * Each gift's openid bytes are converted by PBDataUtils and compared with the openid of the
     * current game bean; matches are skipped and the rest are wrapped as GiftBean in input order.
     * An empty or fully skipped input gives an empty list, not null.
     */
    private synchronized ArrayList<GiftBean> switchGift(List<GiftInfo> giftInfoList) {

        ArrayList<GiftBean> arrayList = new ArrayList<>();
        for (GiftInfo giftInfo : giftInfoList) {
            if (TextUtils.equals(Globals.getGameBeanSafe().openid, PBDataUtils.byteString2String(giftInfo.openid))) {
                // 跳过自己发送的礼物
                continue;
            }
            GiftBean giftBean = new GiftBean(giftInfo);
            arrayList.add(giftBean);
        }
        return arrayList;
    }

    /**
     * 传入单个礼物数据并刷新展示
     */
    public HengfuShowingData receiveGift(final GiftBean newGiftBean) {

        // The single bean is wrapped in a list so it is ranked against the shown pair exactly like
        // a batch.
        ArrayList<GiftBean> arrayList = new ArrayList<GiftBean>();
        arrayList.add(newGiftBean);

        return sortGift(arrayList);
    }


    /**
     * 传入多个礼物数据并刷新展示
     */
    public HengfuShowingData receiveGift(final ArrayList<GiftBean> newData) {

        if (newData == null) {
            return null;
        }
        return sortGift(newData);
    }


    /**
     * 与正在展示的礼物一起排序，选出最多两个礼物用于展示
     */
    public HengfuShowingData sortGift(final ArrayList<GiftBean> arrayList) {

        // 按hitid去重，新数据覆盖正在展示的数据
        final GiftBean curData1 = HengFuView.Companion.getMData1();
        final GiftBean curData2 = HengFuView.Companion.getMData2();
        // Shown beans are flagged live and incoming beans non-live, so the comparator can tell a
        // refreshed on-screen gift from its old copy.
        if (curData1 != null) {
            curData1.setLive(true);
        }
        if (curData2 != null) {
            curData2.setLive(true);
        }
        // Keyed by hitid, with new beans put after the shown ones, so new data replaces a shown
        // gift with the same hitid. For example, shown {a: value 100} plus new {a: value 200}
        // leaves one entry, the value 200 bean, marked non-live.
        HashMap<String, GiftBean> giftBeanHashMap = new HashMap<>();
        if (curData1 != null) {
            giftBeanHashMap.put(curData1.getHitid(), curData1);
        }
        if (curData2 != null) {
            giftBeanHashMap.put(curData2.getHitid(), curData2);
        }
        for (GiftBean giftBean : arrayList) {
            if (giftBean != null) {
                giftBean.setLive(false);
                giftBeanHashMap.put(giftBean.getHitid(), giftBean);
            }
        }
        //排序规则
        TreeSet<GiftBean> treeSet = new TreeSet<>(new Comparator<GiftBean>() {
            @Override
            public int compare(GiftBean o1, GiftBean o2) {
                // Ranking order: self gifts first, then higher value, then higher end_hit_seq,
                // then a non-live bean whose hitid matches a shown gift, then live beans, then
                // higher msgId. Each numeric branch returns o2's key minus o1's, which gives
                // descending order: values 200 and 50 give 50 - 200 < 0, so the 200 gift comes
                // first.
                if (o1.isSelf() && !o2.isSelf()) {
                    return -1;
                } else if (!o1.isSelf() && o2.isSelf()) {
                    return 1;
                }
                int e1, e2;
                if (o1.getValue() == o2.getValue()) {
                    if (o1.getEnd_hit_seq() != o2.getEnd_hit_seq()) {
                        e1 = o2.getEnd_hit_seq();
                        e2 = o1.getEnd_hit_seq();
                    } else if ((curData1 != null && o1.getHitid().equals(curData1.getHitid()) ||
                            (curData2 != null && o1.getHitid().equals(curData2.getHitid())))
                            && (!o1.isLive())) {
                        // 将正在显示中且刷新的礼物数据排序在前
                        return -1;
                    } else if ((curData1 != null && o2.getHitid().equals(curData1.getHitid()) ||
                            (curData2 != null && o2.getHitid().equals(curData2.getHitid())))
                            && (!o2.isLive())) {
                        // 将正在显示中且刷新的礼物数据排序在前
                        return 1;
                    } else if (o1.isLive() && !o2.isLive()) {
                        // 将正在显示的礼物排序在前
                        return -1;
                    } else if (!o1.isLive() && o2.isLive()) {
                        // 将正在显示的礼物排序在前
                        return 1;
                    } else {
                        e1 = o2.getMsgId();
                        e2 = o1.getMsgId();
                    }
                } else {
                    e1 = o2.getValue();
                    e2 = o1.getValue();
                }
                return e1 - e2;
            }
        });
        // 赛选出两个礼物
        Set<String> giftBeanKeys = giftBeanHashMap.keySet();
        // A TreeSet keeps only one of any two beans the comparator ranks as equal, so the ranked
        // set can hold fewer beans than the map.
        for (String k : giftBeanKeys) {
            treeSet.add(giftBeanHashMap.get(k));
        }
        ArrayList<GiftBean> tempData = new ArrayList<>();
        // j is incremented before the check, so the first and second beans are added and the third
        // stops the loop. tempData therefore holds at most two beans, best first.
        int j = 0;
        for (GiftBean bean : treeSet) {
            j++;
            if (j >= 3) {
                break;
            }
            tempData.add(bean);
        }
        return generateShownGiftBeans(tempData);
    }

    /**
     * 和最新按照价值排序出来的礼物进行换位刷新
     */
    private HengfuShowingData generateShownGiftBeans(ArrayList<GiftBean> tempData) {
        // The result starts as the pair already on screen, so an empty ranking leaves the display
        // unchanged.
        GiftBean shownGiftBean1 = HengFuView.Companion.getMData1();
        GiftBean shownGiftBean2 = HengFuView.Companion.getMData2();
        HengfuShowingData showingData = new HengfuShowingData();
        showingData.setMData1(shownGiftBean1);
        showingData.setMData2(shownGiftBean2);
        if (tempData.size() == 0) {
            return showingData;
        } else {
            // With nothing shown, the best bean takes slot 1 and the runner-up, if there is one,
            // takes slot 2.
            if (shownGiftBean1 == null && shownGiftBean2 == null) {
                if (tempData.size() > 1) {
                    GiftBean firName1 = tempData.get(0);
                    GiftBean firName2 = tempData.get(1);
                    showingData.setMData1(firName1);
                    showingData.setMData2(firName2);
                } else {
                    GiftBean firName1 = tempData.get(0);
                    showingData.setMData1(firName1);
                    showingData.setMData2(null);
                }
            } else if (shownGiftBean1 != null && shownGiftBean2 == null) {
                // If the gift already in slot 1 ranked second, the two are swapped so that gift
                // stays in slot 1 and the new best goes to slot 2.
                if (tempData.size() > 1) {
                    GiftBean firName1 = tempData.get(0);
                    GiftBean firName2 = tempData.get(1);
                    // 正在展示的礼物保持原来的位置
                    if (firName2.getHitid().equals(shownGiftBean1.getHitid())) {
                        showingData.setMData1(firName2);
                        showingData.setMData2(firName1);
                    } else {
                        showingData.setMData1(firName1);
                        showingData.setMData2(firName2);
                    }
                } else {
                    GiftBean firName1 = tempData.get(0);
                    // Slot 2 stays null here, as copied from the shown pair.
                    showingData.setMData1(firName1);
                }
            } else if (shownGiftBean1 == null && shownGiftBean2 != null) {
                if (tempData.size() > 1) {
                    GiftBean firName1 = tempData.get(0);
                    GiftBean firName2 = tempData.get(1);
                    // 正在展示的礼物保持原来的位置
                    if (firName1.getHitid().equals(shownGiftBean2.getHitid())) {
                        showingData.setMData1(firName2);
                        showingData.setMData2(firName1);
                    } else {
                        showingData.setMData1(firName1);
                        showingData.setMData2(firName2);
                    }
                } else {
                    GiftBean firName1 = tempData.get(0);
                    // A lone ranked bean goes to slot 2 and slot 1 is cleared, so the occupied
                    // side stays the same.
                    showingData.setMData1(null);
                    showingData.setMData2(firName1);
                }
            } else if (shownGiftBean1 != null && shownGiftBean2 != null) {
                GiftBean firName1 = tempData.get(0);
                GiftBean firName2 = tempData.get(1);
                // The pair is swapped when the best bean matches slot 2 or the runner-up matches
                // slot 1, so a surviving gift keeps its side. For example, shown A in slot 1 and B
                // in slot 2, ranked [B, A], still gives A in slot 1 and B in slot 2.
                if (firName1.getHitid().equals(shownGiftBean2.getHitid()) ||
                        shownGiftBean1.getHitid().equals(firName2.getHitid())) {
                    showingData.setMData1(firName2);
                    showingData.setMData2(firName1);
                } else {
                    showingData.setMData1(firName1);
                    showingData.setMData2(firName2);
                }
            }
        }
        return showingData;
    }


    public void printGiftInfo(ArrayList<GiftBean> index) {
        // Logs only when Configs.isDebug is set, and at most the first three beans.
        if (Configs.isDebug) {
            if (index != null) {
                if (index.size() > 0) {
                    TMELog.e(TAG, "printGiftInfo 1" + index.get(0).getStr());
                }
                if (index.size() > 1) {
                    TMELog.e(TAG, "printGiftInfo 2" + index.get(1).getStr());
                }
                if (index.size() > 2) {
                    TMELog.e(TAG, "printGiftInfo 3" + index.get(2).getStr());
                }
            }
        }
    }

    /**
     * Missing fields fall back to an empty string or 0; a null object gives null.
     */
    public static GiftBean toGiftBean(JSONObject giftBeanJ) {
        if (giftBeanJ == null) {
            return null;
        }
        GiftBean giftBean = new GiftBean();
        giftBean.setFor_teamid(giftBeanJ.optString("for_teamid", ""));
        giftBean.setUser_nick(giftBeanJ.optString("user_nick", ""));
        giftBean.setCnt(giftBeanJ.optInt("cnt", 0));
        giftBean.setAvatar(giftBeanJ.optString("avatar", ""));
        giftBean.setPrice(giftBeanJ.optInt("price", 0));
        giftBean.setGift_icon_url(giftBeanJ.optString("gift_icon", ""));
        giftBean.setGift_effectid(giftBeanJ.optString("gift_effect", ""));
        giftBean.setGift_name(giftBeanJ.optString("gift_name", ""));
        giftBean.setBegin_hit_seq(giftBeanJ.optInt("begin_hit_seq", 0));
        giftBean.setEnd_hit_seq(giftBeanJ.optInt("end_hit_seq", 0));
        giftBean.setHitid(giftBeanJ.optString("hitid", ""));
        giftBean.setShow_type(giftBeanJ.optInt("show_type", 0));
        giftBean.setShow_time_ms(giftBeanJ.optInt("show_time_ms", 0));
        giftBean.setBaseplate_id(giftBeanJ.optString("baseplateid", ""));
        giftBean.setNumber_effectid(giftBeanJ.optString("number_effectid", ""));

        // Value is cnt times price, so cnt 3 and price 10 give 30; value is the main ranking key
        // after the self flag in sortGift.
        giftBean.setValue(giftBean.getCnt() * giftBean.getPrice());
        // An explicit isHost string wins. Otherwise the value is "host" when the current room's
        // running match has a host_team_id equal to for_teamid, and "guest" if not. The fallback
        // is computed even when isHost is present.
        giftBean.setHost(giftBeanJ.optString("isHost",
                (Globals.getCurrentRoom() != null && Globals.getCurrentRoom().getRunning_match() != null && TextUtils.equals(Globals.getCurrentRoom().getRunning_match().host_team_id, giftBean.getFor_teamid()))
                        ? "host" : "guest"));
        // Without msgId a random int is used; msgId only decides the last comparator tie-break.
        giftBean.setMsgId(giftBeanJ.optInt("msgId", new Random().nextInt()));
        // The keys isSelft and isLive default to 1, so a missing key means true. When these beans
        // reach sortGift, isLive is reset to false anyway.
        giftBean.setSelf(giftBeanJ.optInt("isSelft", 1) == 1);
        giftBean.setLive(giftBeanJ.optInt("isLive", 1) == 1);
        giftBean.setShowedGiftNum(giftBeanJ.optInt("showedGiftNum", 0));
        return giftBean;
    }

    /**
     * Entry point for JSON payloads carrying a giftList array; the ranked result is posted through
     * LiveViewEvent.
     */
    public static void showHengfuView(JSONObject giftList) {
        if (giftList == null) {
            return;
        }
        JSONArray giftListJ = giftList.optJSONArray("giftList");
        ArrayList<GiftBean> arrayGiftBean = new ArrayList<>();
        // A missing giftList array gives length 0, which falls through to the empty check below.
        for (int i = 0, length = giftListJ == null ? 0 : giftListJ.length(); i < length; i++) {
            JSONObject giftBeanJ = giftListJ.optJSONObject(i);
            if (giftBeanJ != null) {
                // A failure converting one entry is logged and that entry skipped, so the other
                // entries are still shown.
                try {
                    arrayGiftBean.add(toGiftBean(giftBeanJ));
                } catch (Exception e) {
                    TMELog.e(TAG, e.getLocalizedMessage());
                }
            }
        }
        if (arrayGiftBean.size() <= 0) {
            TMELog.e(TAG, "giftBeanList is empty");
            return;
        }
        // This resolves to the ArrayList overload, so these beans skip the self-gift filter in
        // switchGift and go straight to sortGift.
        HengfuShowingData showingData = HengfuDataUitl.getInstance().receiveGift(arrayGiftBean);
        if (showingData != null) {
            LiveViewEvent.Companion.showHengfuView(showingData);
        } else {
            TMELog.e(TAG, "showingData is empty");
        }
    }
}
