/*
 * Builds the cells of a fixed eight-cell support-gift grid for whichever team (host or guest) is
 * active, drawing each cell from a list of GiftConf entries. getView picks a red-packet layout for
 * entries with a schema, and otherwise inflates a normal gift cell. Prices, money-type icons,
 * package badges and team-colored backgrounds come from each entry. setSelectPosition records one
 * selected index per team and redraws, and getView then animates the matching cell upward and
 * larger. When that animation ends, the cell swaps in the gift's APNG effect if it has one. Icon
 * and effect URLs are built through ConfigInfo from CDN folder and version config keys.
 */
package com.tencent.tmes.biz.paygift.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.util.TextUitl;
import com.tencent.tmes.biz.paygift.bean.GiftConf;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.image.SafeAPNGLoader;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 支持礼物
 */
public class SupportGiftAdapter extends BaseAdapter {
    private static final String TAG = "SupportGiftAdapter";
    private MatchItem matchItem;
    private String sHostteamLogo;
    private String sGuestteamLogo;
    private GiftConf giftConf;
    private final Context mContext;
    private List<GiftConf> mGiftConfList = new LinkedList<>();
    private boolean isSeletedRefresh;
    private int defaultSelection = -1;//默认选中的位置
    /**
     * -1 means no cell is selected for that team; setSelectPosition sets at most one of the host
     * and guest indexes to a position and resets the other to -1.
     */
    private int defaultHostSelection = -1;
    private int defaultGuestSelection = -1;
    private static final long lAnimaTime = 150L;
    private final float iChildViewTranslationY;

    /**
     * Offset in dp; the constructor converts it to pixels for iChildViewTranslationY.
     */
    private static final float iTranslationY = 32f;
    private static final int HOST_TEAM = 2;
    private static final int GUEST_TEAM = 3;
    /**
     * Compared against HOST_TEAM and GUEST_TEAM throughout getView; any other value leaves
     * team-specific backgrounds and colors unset.
     */
    private int iTeamType;// 2-主队；3-客队

    private final Drawable drawable_honer_money;//金币
    private final Drawable drawable_guess_money;//猜币
    private ChatView chatView;
    public HashMap<Integer, String> hashMap = new HashMap<>();
    private int iSendNum;
    private int iReportMain;

    private boolean isInputGiftNumByHand;

    private final ApngImageLoader.ApngConfig apngConfig;

    public SupportGiftAdapter(Context context, int iTeamType, List<GiftConf> mGiftConfList) {
        this.mContext = context;
        this.iTeamType = iTeamType;
        this.mGiftConfList = mGiftConfList;

        // Both money icons are given 8dp by 8dp bounds so they can be drawn inline at a fixed
        // size.
        drawable_honer_money = mContext.getResources().getDrawable(R.drawable.tmes_mspeed_jinbi_small);
        drawable_guess_money = mContext.getResources().getDrawable(R.drawable.tmes_mspeed_mianfeibi_small);
        drawable_honer_money.setBounds(0, 0, DeviceUtils.dip2px(mContext, 8f), DeviceUtils.dip2px(mContext, 8f));
        drawable_guess_money.setBounds(0, 0, DeviceUtils.dip2px(mContext, 8f), DeviceUtils.dip2px(mContext, 8f));

        this.iChildViewTranslationY = DeviceUtils.dip2pxF(mContext, iTranslationY);

        // One config shared by every selected cell's effect animation; the red-packet cell builds
        // its own instance instead.
        this.apngConfig = new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true);
    }

    /**
     * The list is replaced and the grid redrawn, but the selection indexes are kept, so they now
     * point at the same positions in the new list.
     */
    public void refresh(List<GiftConf> mGiftConfList) {
        this.mGiftConfList = mGiftConfList;
        this.notifyDataSetChanged();
    }

    public void setView(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * With a team type other than 2 or 3, neither per-team index changes, so only defaultSelection
     * and iTeamType are updated.
     */
    public void setSelectPosition(int position, int iTeamType) {
        this.iTeamType = iTeamType;
        this.defaultSelection = position;

        if (iTeamType == HOST_TEAM) {
            defaultHostSelection = defaultSelection;
            defaultGuestSelection = -1;
        } else if (iTeamType == GUEST_TEAM) {
            defaultHostSelection = -1;
            defaultGuestSelection = defaultSelection;
        }

        isSeletedRefresh = true;
        notifyDataSetChanged();
    }

    public void setTeamLogo(String mHostteamLogo, String mGuestteamLogo) {
        this.sHostteamLogo = mHostteamLogo;
        this.sGuestteamLogo = mGuestteamLogo;
    }

    public void setMatchItem(MatchItem item) {
        this.matchItem = item;
    }

    public void setiReportMain(int iReportMain) {
        this.iReportMain = iReportMain;
    }

    /**
     * 获取礼物等级序号
     */
    private int getIGiftLevel(String iLevel, String[] sLevel) {
        // Returns how many thresholds in sLevel lie below iLevel. With {"10","20","30"}: "5" gives
        // 0, "15" gives 1, "25" gives 2, and "30" or more gives 3. An empty array or a value that
        // fails to parse gives 1.
        try {
            int iSize = sLevel.length;
            int iValue = Integer.valueOf(iLevel);
            if (iSize > 0) {
                // A value equal to the first threshold still counts as level 0, because the test
                // is <=.
                if (iValue <= Integer.valueOf(sLevel[0])) {
                    return 0;
                } else if (iValue >= Integer.valueOf(sLevel[sLevel.length - 1])) {
                    return sLevel.length;
                } else {
                    //从第二位开始循环，如果大于就继续，如果小于当前值
                    for (int i = 1; i < iSize; i++) {
                        if (iValue <= Integer.valueOf(sLevel[i])) {
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View gv_item_support_gift = convertView;
        try {
            GiftConf item = getItemData(position);
            // A non-empty schema marks the entry as a red packet, which uses its own layout and
            // skips all the gift formatting below.
            boolean isRedPacket = item != null && !TextUtils.isEmpty(item.getSchema());

            if (isRedPacket) {
                return initRedPacketItemView(item);
            } else {
                // A fresh view is inflated on every call and convertView is not reused, so
                // translations and scales from an earlier selection never carry over. If an
                // exception is thrown before this line, the original convertView is returned as it
                // was.
                gv_item_support_gift = LayoutInflater.from(mContext).inflate(R.layout.tmes_item_gv_support_gift, null);
            }
            final View item_bg = gv_item_support_gift.findViewById(R.id.item_bg);
            final RelativeLayout rl_item = (RelativeLayout) gv_item_support_gift.findViewById(R.id.rl_item);
            final TextView tv_popular_value = (TextView) gv_item_support_gift.findViewById(R.id.tv_popular_value);
            final ImageView iv_gift_image = (ImageView) gv_item_support_gift.findViewById(R.id.iv_gift_image);
            final TextView tv_gift_desc = (TextView) gv_item_support_gift.findViewById(R.id.tv_gift_desc);
            final TextView tv_gift_cost = (TextView) gv_item_support_gift.findViewById(R.id.tv_gift_cost);
            final ImageView iv_team_thumb = (ImageView) gv_item_support_gift.findViewById(R.id.iv_team_thumb);
            final ImageView iv_money_type = (ImageView) gv_item_support_gift.findViewById(R.id.iv_money_type);
            final LinearLayout mLLMoneyType = (LinearLayout) gv_item_support_gift.findViewById(R.id.ll_money_type);
            final TextView tv_package_count = (TextView) gv_item_support_gift.findViewById(R.id.tv_package_count);//礼物包裹
            final ViewGroup ll_package_count = (ViewGroup) gv_item_support_gift.findViewById(R.id.ll_package_count);

            tv_popular_value.setTypeface(Globals.mFont);
            /**
             * 礼物信息
             */
            if (item != null) {
                tv_gift_desc.setVisibility(View.VISIBLE);
                tv_gift_desc.setText(item.getGift_name());
                tv_gift_desc.setTypeface(Globals.mFont);
                tv_gift_cost.setVisibility(View.VISIBLE);
                iv_money_type.setVisibility(View.VISIBLE);
                // A money type other than 1 or 2 keeps the icon visible but sets no image and no
                // background.
                if (item.getMoney_type() == 1) {// 金币
                    iv_money_type.setImageResource(R.drawable.tmes_mspeed_jinbi_small);
                    if (iTeamType == HOST_TEAM) {// 主队
                        rl_item.setBackgroundResource(R.drawable.tmes_support_host_pay_gift_bg);
                    } else if (iTeamType == GUEST_TEAM) {// 客队
                        rl_item.setBackgroundResource(R.drawable.tmes_support_guest_pay_gift_bg);
                    }
                } else if (item.getMoney_type() == 2) {// 猜币
                    iv_money_type.setImageResource(R.drawable.tmes_mspeed_mianfeibi_small);
                    if (iTeamType == HOST_TEAM) {// 主队
                        rl_item.setBackgroundResource(R.drawable.tmes_support_host_free_gift_bg);
                    } else if (iTeamType == GUEST_TEAM) {// 客队
                        rl_item.setBackgroundResource(R.drawable.tmes_support_guest_free_gift_bg);
                    }
                }

                rl_item.setTag(Integer.valueOf(position));
                tv_gift_cost.setText("" + item.getPrice());
                //礼物图标
                String url = ConfigInfo.getCDNUrlPng("gift_path", item.getIcon(), "gift_pic_ver");
                TMELog.e(TAG, "url： " + url);
                ImageLoaderUitl.loadimage(url, iv_gift_image);

                //礼物包裹
                ll_package_count.setVisibility(item.getPackage_count() > 0 ? View.VISIBLE : View.GONE);
                // The visibility was set just above, so this test is the same as package count >
                // 0.
                if (ll_package_count.getVisibility() == View.VISIBLE) {
                    tv_package_count.setText(String.valueOf(item.getPackage_count()));
                    if (iTeamType == HOST_TEAM) {// 主队
                        tv_package_count.setTextColor(Color.parseColor("#D8DEFF"));
                        ll_package_count.setBackgroundResource(R.drawable.tmes_gift_package_count_host_bg);
                    } else if (iTeamType == GUEST_TEAM) {// 客队
                        tv_package_count.setTextColor(Color.parseColor("#FFFDE1"));
                        ll_package_count.setBackgroundResource(R.drawable.tmes_gift_package_count_guest_bg);
                    }
                    tv_package_count.setTypeface(Globals.mFont);
                }
            } else {
                // A null item comes from a position past the end of the list or from a null list,
                // and is drawn as an empty cell with only the team background.
                tv_gift_desc.setVisibility(View.GONE);
                tv_gift_cost.setVisibility(View.GONE);
                iv_money_type.setVisibility(View.GONE);
                iv_team_thumb.setImageResource(R.color.tmes_transparent);

                ll_package_count.setVisibility(View.GONE);
                if (iTeamType == HOST_TEAM) {// 主队
                    rl_item.setBackgroundResource(R.drawable.tmes_support_host_pay_gift_bg);
                } else if (iTeamType == GUEST_TEAM) {// 客队
                    rl_item.setBackgroundResource(R.drawable.tmes_support_guest_pay_gift_bg);
                }
            }
            /**
             * 选中礼物需要变大变样
             */
            if ((position == defaultHostSelection && iTeamType == HOST_TEAM)
                    || (position == defaultGuestSelection && this.iTeamType == GUEST_TEAM)) {
                // A cell counts as selected only when the stored index belongs to the team
                // currently shown. Indexing the list directly throws for a position past its end;
                // the outer catch then logs it and returns the view as configured so far.
                GiftConf subItem = mGiftConfList.get(position);
                tv_popular_value.setVisibility(View.VISIBLE);

                if (iTeamType == HOST_TEAM) {// 主队
                    item_bg.setBackgroundResource(R.drawable.tmes_support_host_select_gift_bg);
                } else if (iTeamType == GUEST_TEAM) {// 客队
                    item_bg.setBackgroundResource(R.drawable.tmes_support_guest_select_gift_bg);
                }

                // 人气值
                tv_popular_value.setText("人气值+" + TextUitl.formatBigNum(subItem.getPopularity(), true));

                // Cleared once the selected cell has been drawn.
                isSeletedRefresh = false;

                item_bg.setVisibility(View.VISIBLE);
                // The cell's normal background is removed so that only the enlarged item_bg
                // highlight shows behind the lifted content.
                rl_item.setBackground(null);

                // Over 150 ms the highlight stretches to 1.32 times its height and rises 13dp,
                // while the other child views rise by their own amounts.
                final ViewPropertyAnimator animate = item_bg.animate();
                animate.scaleX(1).scaleY(1.32f).translationY(-DeviceUtils.dip2pxF(mContext, 13f));
                animate.setDuration(lAnimaTime);
                animate.start();

                /**
                 * 相关转换
                 */
                tv_popular_value.animate().translationY(-DeviceUtils.dip2pxF(mContext, 25f)).setDuration(lAnimaTime).start();
                iv_gift_image.animate().translationY(-DeviceUtils.dip2pxF(mContext, 18f)).setDuration(lAnimaTime).start();
                tv_gift_desc.animate().translationY(-DeviceUtils.dip2pxF(mContext, 15f)).setDuration(lAnimaTime).start();
                mLLMoneyType.animate().translationY(-DeviceUtils.dip2pxF(mContext, 15f)).setDuration(lAnimaTime).start();
                ll_package_count.animate().translationY(-DeviceUtils.dip2pxF(mContext, 15f)).setDuration(lAnimaTime).start();

                // Only the highlight's animator has a listener, so the final positions and the
                // effect image are applied when that animation ends.
                animate.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //刷新缩放
                        item_bg.setScaleX(1.0f);
                        // The end state snaps the highlight to 1.4 and 15dp rather than the 1.32
                        // and 13dp it animated to, and pins each child at its animated offset.
                        item_bg.setScaleY(1.4f);
                        item_bg.setTranslationY(-DeviceUtils.dip2pxF(mContext, 15f));
                        tv_popular_value.setTranslationY(-DeviceUtils.dip2pxF(mContext, 25f));
                        iv_gift_image.setTranslationY(-DeviceUtils.dip2pxF(mContext, 18f));
                        tv_gift_desc.setTranslationY(-DeviceUtils.dip2pxF(mContext, 15f));
                        mLLMoneyType.setTranslationY(-DeviceUtils.dip2pxF(mContext, 15f));
                        ll_package_count.setTranslationY(-DeviceUtils.dip2pxF(mContext, 15f));

                        try {
                            // A non-empty effect is shown as an APNG in place of the static icon.
                            // Otherwise the icon is reloaded, so the image view ends with either
                            // the effect or the plain icon.
                            if (!TextUtils.isEmpty(mGiftConfList.get(position).getEffect()) && !mGiftConfList.get(position).getEffect().equals("")) {

                                String aplUrl = ConfigInfo.getCDNUrlPng("gift_path", mGiftConfList.get(position).getEffect(), "gift_pic_ver");
                                TMELog.e(TAG, "url==========" + aplUrl);
                                SafeAPNGLoader.displayApng(aplUrl, iv_gift_image, apngConfig);
                            } else {
                                String url = ConfigInfo.getCDNUrlPng("gift_path", mGiftConfList.get(position).getIcon(), "gift_pic_ver");
                                ImageLoaderUitl.loadimage(url, iv_gift_image);
                            }

                        } catch (Exception e) {
                            TMELog.e(TAG, "展示礼物图片出错：" + e.getMessage());
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

            } else {
                // Unselected cells hide the popularity text. INVISIBLE rather than GONE keeps the
                // highlight's layout space.
                tv_popular_value.setVisibility(View.GONE);
                item_bg.setVisibility(View.INVISIBLE);
            }
            return gv_item_support_gift;
        } catch (Exception exception) {
            TMELog.e(TAG, "getView error:" + exception.getMessage());
        }
        return gv_item_support_gift;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through the adapter; getView and getItemData read mGiftConfList
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // The grid always has eight cells: extra entries past the eighth are never shown, and a
        // shorter list leaves the remaining cells empty.
        return 8;
    }

    private GiftConf getItemData(int position) {
        // A null list makes every cell render as an empty cell.
        if (mGiftConfList == null) {
            return null;
        }
        if (position >= mGiftConfList.size()) {
            return null;
        }
        return mGiftConfList.get(position);
    }

    private View initRedPacketItemView(GiftConf item) {
        View gv_item_support_gift = LayoutInflater.from(mContext).inflate(R.layout.tmes_item_gv_redpacket_gift, null);
        final ImageView item_bg = (ImageView) gv_item_support_gift.findViewById(R.id.item_bg);

        // The red-packet image file name is made from the entry's team id, so each team gets its
        // own entrance image.
        String url = getCDNUrl("RalvoLia", "RedPacketEntrance_" + item.getTeamid() + ".png", "gift_pic_ver");

        // A new config is created for each call instead of reusing apngConfig.
        SafeAPNGLoader.displayApng(url, item_bg, new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true));

        return gv_item_support_gift;
    }

    public String getCDNUrl(String folder, String fileName, String ver_key) {
        // A missing or non-positive version falls back to 1. For example, a prefix "p/", folder
        // "f", file "a.png" and version -1 give "p/f/a.png?ver=1".
        int cdnVer = ConfigInfo.getIntConfig(ver_key, -1);
        cdnVer = Math.max(cdnVer, 1);
        return String.format("%s%s/%s?ver=%s", ConfigInfo.getStringConfig("cdn_prefix"), folder, fileName, cdnVer);
    }

}
