/*
 * Builds the bottom button bar of a pop-up player: init inflates a layout from the given Resources
 * and hides both button groups. Later, showDefaultUI (bundled icons only) or setData (bundled
 * icons, then remote images) picks one group by show type. That group is show type 1 (one
 * full-screen button) or any other value (a close button beside a full-screen button). A pop type
 * of 1 selects the "_new" icons and a second set of sizes. A red dot marks the full-screen button
 * until a boolean under SPUtils.screen_tv is saved as true, and that flag is read once per
 * instance in init.
 */
package com.tencent.tmes.biz.poptv.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.poptv.bean.PopTvBean;
import com.tencent.tmes.image.SafeAPNGLoader;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.SPUtils;

/**
 * 底部操作部分view
 */

public class BottomOperateView extends RelativeLayout {

    private static final String TAG = "BottomOperateView";
    private final Context mContext;
    private final Resources mResources;

    private ImageView mIvFullScreen;
    private ImageView mIvFullScreenRedPot;
    private ImageView mIvFullScreenDefault;
    private ImageView mIvFullScreenDefaultRedPot;
    private RelativeLayout mRlyRoot;

    private Typeface mFont;
    private RelativeLayout mRlyDefault;
    private ImageView mIvCloseDefault;
    private RelativeLayout mRlyFullScreenDefaultContent;
    /**
     * Holds the saved flag as read in init; the initial true only applies until init overwrites
     * it.
     */
    private boolean redPotHasShowed = true;
    private RelativeLayout mRlyFullScreenContent;

    /**
     * The layout is inflated from res rather than from the context's own resources, so res must
     * contain the R ids and drawables used below.
     */
    public BottomOperateView(Context context, Resources res) {
        super(context);
        this.mContext = context;
        this.mResources = res;
        init();
    }

    /**
     * A null font is ignored and the previous value is kept.
     */
    public void setFont(Typeface mFont) {
        if (null != mFont) {
            this.mFont = mFont;
        }
    }

    /**
     * One listener serves both full-screen buttons, so it fires whichever show type is active; a
     * null listener leaves any earlier listener in place.
     */
    public void setFullScreenClick(OnClickListener listener) {
        if (mIvFullScreen != null && listener != null) {
            mIvFullScreen.setOnClickListener(listener);
        }
        if (mIvFullScreenDefault != null && listener != null) {
            mIvFullScreenDefault.setOnClickListener(listener);
        }
    }

    /**
     * Returns the value read in init, not the current saved value.
     */
    public boolean isShowedRedPot() {
        return redPotHasShowed;
    }

    /**
     * Only saves the flag: no view changes and redPotHasShowed keeps its old value. A later
     * instance reads true in init and skips showing the dot.
     */
    public void setRedPotInVisible() {
        SPUtils.SPSaveBool(mContext, SPUtils.screen_tv, true);
    }

    /**
     * Only the close button of the two-button group gets this listener; show type 1 has no close
     * button here.
     */
    public void setCloseClick(OnClickListener listener) {
        if (mIvCloseDefault != null && listener != null) {
            mIvCloseDefault.setOnClickListener(listener);
        }

    }

    private void init() {
        // The parser is closed in finally, so it is released even if inflation throws.
        XmlResourceParser parser = mResources.getLayout(R.layout.tmes_poptv_bottom_operate_layout);
        try {
            LayoutInflater.from(mContext).inflate(parser, this);
        } finally {
            parser.close();
        }
        mRlyFullScreenContent = (RelativeLayout) findViewById(R.id.mRlyFullScreenContent);
        mIvFullScreenRedPot = (ImageView) findViewById(R.id.mIvFullScreenRedPot);
        mIvFullScreen = (ImageView) findViewById(R.id.mIvFullScreen);
        mRlyRoot = (RelativeLayout) findViewById(R.id.mRlyRoot);
        mRlyDefault = (RelativeLayout) findViewById(R.id.mRlyDefault);
        mIvCloseDefault = (ImageView) findViewById(R.id.mIvCloseDefault);
        mRlyFullScreenDefaultContent = (RelativeLayout) findViewById(R.id.mRlyFullScreenDefaultContent);
        mIvFullScreenDefaultRedPot = (ImageView) findViewById(R.id.mIvFullScreenDefaultRedPot);
        mIvFullScreenDefault = (ImageView) findViewById(R.id.mIvFullScreenDefault);
        // A missing key is taken as whatever SPGetBool returns by default; only a false result
        // makes the dots visible, here and in showViewShowType.
        redPotHasShowed = SPUtils.SPGetBool(mContext, SPUtils.screen_tv);
        if (!redPotHasShowed) {
            mIvFullScreenRedPot.setVisibility(View.VISIBLE);
        }
        // Both groups start hidden, so nothing shows until showDefaultUI or setData picks a show
        // type.
        if (null != mIvFullScreen) {
            mRlyFullScreenContent.setVisibility(View.GONE);
        }
        if (null != mRlyDefault) {
            mRlyDefault.setVisibility(View.GONE);
        }
    }

    public interface ShowDefaultUIListener {
        public void showDefaultui();
    }

    /**
     * Uses bundled drawables only and loads no remote image. Any exception is logged and
     * swallowed, so a half-applied layout is possible.
     */
    public void showDefaultUI(final PopTvBean mPopTv) {
        if (mPopTv == null) {
            return;
        }
        try {
            showViewShowType(mPopTv.show_type);
            changeButtonDefaultIcon(mPopTv.popup_type, mPopTv.show_type);
            changeButtonSize(mPopTv.popup_type, mPopTv.show_type);

        } catch (Exception e) {
            TMELog.e(TAG, "showDefaultUI exception" + e.getMessage());
        }

    }

    /**
     * Steps run in a fixed order: visibility, bundled icons, sizes, then image loads. A loaded
     * image therefore replaces the bundled icon set just before rather than being overwritten by
     * it.
     */
    public void setData(String operation_image, String operation_button, int showType, String static_close_button,int popType) {
        try {
            TMELog.e(TAG, "operation_image == " + operation_image + "operation_button == " +
                    operation_button + "showType == " +
                    showType + "static_close_button == " + static_close_button + "popType == " + popType);
            // Pop type 1 hides the full-screen dot of show type 1 whatever the saved flag says;
            // the dot of the two-button group is not touched.
            if (popType == 1) {
                mIvFullScreenRedPot.setVisibility(View.GONE);
            }
            showViewShowType(showType);
            changeButtonDefaultIcon(popType, showType);
            changeButtonSize(popType, showType);
            // Show type 0 fills the two-button group, and every other value fills the single
            // full-screen button, matching the groups chosen in showViewShowType.
            if (showType == 0) {
                if (!TextUtils.isEmpty(static_close_button)) {
                    ImageLoaderUitl.loadimage(static_close_button, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String s, View view,
                                                      Bitmap bitmap) {
                            TMELog.e(TAG, "onLoadingComplete");
                            if (mIvCloseDefault != null) {
                                // Clearing the background leaves only the loaded bitmap visible.
                                mIvCloseDefault.setBackground(null);
                                mIvCloseDefault.setImageBitmap(bitmap);
                            }

                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                } else {
                    TMELog.e(TAG, "TextUtils.isEmpty(static_close_button)");
                }

                // The operation_button URL is passed to the APNG loader without an empty check,
                // unlike the other URLs in this method.
                if (mIvFullScreenDefault != null) {
                    mIvFullScreenDefault.setBackground(null);
                    SafeAPNGLoader.displayApng(operation_button, mIvFullScreenDefault, new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true));
                }

            } else {
                if (!TextUtils.isEmpty(operation_image)) {
                    // The bitmap from this first load is not used; only the URL s is passed on to
                    // loadImageForViewGroup for the root view.
                    ImageLoaderUitl.loadimage(operation_image, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(final String s, View view,
                                                      Bitmap bitmap) {
                            if (mRlyRoot != null) {
                                ImageLoaderUitl.loadImageForViewGroup(s, mRlyRoot);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                }

                // An empty URL skips the load, so the bundled icon from changeButtonDefaultIcon
                // stays.
                if (!TextUtils.isEmpty(operation_button)) {
                    ImageLoaderUitl.loadimage(operation_button, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String s, View view,
                                                      Bitmap bitmap) {
                            if (mIvFullScreen != null) {
                                mIvFullScreen.setBackground(null);
                                mIvFullScreen.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                }

            }
        } catch (Throwable e) {
            TMELog.e(TAG, "ImageLoaderUitl throwable : " + e.getMessage());
        }


    }

    /**
     * Only 1 selects the full-screen group; 0, 2 or any other value selects the two-button group.
     * For example, showType 2 shows mRlyDefault.
     */
    private void showViewShowType(int showType) {
        if (showType == 1) {
            if (null != mIvFullScreen) {
                mRlyFullScreenContent.setVisibility(View.VISIBLE);
            }
            if (null != mRlyDefault) {
                mRlyDefault.setVisibility(View.GONE);

            }
        } else {
            if (null != mIvFullScreen) {
                mRlyFullScreenContent.setVisibility(View.GONE);
            }
            if (null != mRlyDefault) {
                mRlyDefault.setVisibility(View.VISIBLE);
                // The dot of the two-button group is shown only while the flag read in init is
                // false.
                if (!redPotHasShowed) {
                    mIvFullScreenDefaultRedPot.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Pop type 1 picks the "_new" drawables, and every other pop type picks the plain ones. Show
     * type 0 sets the close and full-screen icons of the two-button group, and any other show type
     * sets the single full-screen icon.
     */
    private void changeButtonDefaultIcon(int popType, int showType) {
        if (popType == 1) {
            if (showType == 0) {
                if (null != mIvCloseDefault) {
                    mIvCloseDefault
                            .setImageResource(R.drawable.tmes_dialog_player_default_close_new);
                }
                if (null != mIvFullScreenDefault) {
                    mIvFullScreenDefault
                            .setImageResource(R.drawable.tmes_dialog_player_fullsceen_new);
                }
            } else {
                if (null != mIvFullScreen) {
                    mIvFullScreen
                            .setImageResource(R.drawable.tmes_dialog_player_fullsceen2_new);
                }
            }
        } else {
            if (showType == 0) {
                if (null != mIvCloseDefault) {
                    mIvCloseDefault
                            .setImageResource(R.drawable.tmes_dialog_player_default_close);
                }
                if (null != mIvFullScreenDefault) {
                    mIvFullScreenDefault
                            .setImageResource(R.drawable.tmes_dialog_player_fullsceen);
                }
            } else {
                if (null != mIvFullScreen) {
                    mIvFullScreen
                            .setImageResource(R.drawable.tmes_dialog_player_fullsceen2);
                }
            }
        }
    }

    /**
     * Sizes are given in dp and converted with DeviceUtils.dip2px before use. Pop type 1 uses a
     * height of 83 and dot margins of 12; other pop types use 69 and 12.5. For example, popType 1
     * with showType 0 gives 174x83 buttons with the dot 12 from the top and 41 from the right.
     */
    private void changeButtonSize(int popType, int showType) {
        if (popType == 1) {
            if (showType == 0) {
                changeDoubleButtonSize(DeviceUtils.dip2px(getContext(), 174),
                        DeviceUtils.dip2px(getContext(), 83), DeviceUtils.dip2px(getContext(), 12), DeviceUtils.dip2px(getContext(), 41));
            } else {
                changeOperationButtonSize(DeviceUtils.dip2px(getContext(), 107),
                        DeviceUtils.dip2px(getContext(), 83), DeviceUtils.dip2px(getContext(), 12), DeviceUtils.dip2px(getContext(), 12));
            }
        } else {
            if (showType == 0) {
                changeDoubleButtonSize(DeviceUtils.dip2px(getContext(), 195),
                        DeviceUtils.dip2px(getContext(), 69), DeviceUtils.dip2px(getContext(), (float) 12.5), DeviceUtils.dip2px(getContext(), (float) 64.5));
            } else {
                changeOperationButtonSize(DeviceUtils.dip2px(getContext(), 120),
                        DeviceUtils.dip2px(getContext(), 69), DeviceUtils.dip2px(getContext(), (float) 12.5), DeviceUtils.dip2px(getContext(), (float) 12.5));
            }
        }
    }

    /**
     * Each call builds fresh LayoutParams, so any rules or margins set in the layout XML for these
     * views are replaced, not merged.
     */
    private void changeDoubleButtonSize(final int width, final int height, final int topMargin, final int rightMargin) {

        if (mIvCloseDefault != null) {
            LayoutParams params = new LayoutParams(width, height);
            mIvCloseDefault.setLayoutParams(params);
        }
        if (mIvFullScreenDefault != null) {
            LayoutParams params = new LayoutParams(width, height);
            mIvFullScreenDefault.setLayoutParams(params);
        }
        // Placing the container RIGHT_OF the close button lines the two equal-sized buttons up
        // side by side; it needs the close button to have an id.
        if (mRlyFullScreenDefaultContent != null && mIvCloseDefault != null) {
            LayoutParams params = new LayoutParams(width, height);
            params.addRule(RelativeLayout.RIGHT_OF, mIvCloseDefault.getId());
            mRlyFullScreenDefaultContent.setLayoutParams(params);
        }
        if (mIvFullScreenDefaultRedPot != null) {
            // The dot is a fixed 5x5 dp, right-aligned and offset by the given margins. For
            // example, with 195 and 64.5 it sits 64.5 dp in from its parent's right edge.
            LayoutParams params = new LayoutParams(DeviceUtils.dip2px(getContext(), 5), DeviceUtils.dip2px(getContext(), 5));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, topMargin, rightMargin, 0);
            mIvFullScreenDefaultRedPot.setLayoutParams(params);
        }
    }

    /**
     * The button and its container get the same size and both align to the parent's right edge, so
     * the button fills its container.
     */
    private void changeOperationButtonSize(final int width, final int height, final int topMargin, final int rightMargin) {
        if (mIvFullScreen != null) {
            LayoutParams params = new LayoutParams(width, height);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mIvFullScreen.setLayoutParams(params);
        }
        if (mIvFullScreenRedPot != null) {
            LayoutParams params = new LayoutParams(DeviceUtils.dip2px(getContext(), 5), DeviceUtils.dip2px(getContext(), 5));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, topMargin, rightMargin, 0);
            mIvFullScreenRedPot.setLayoutParams(params);
        }
        if (mRlyFullScreenContent != null) {
            LayoutParams params = new LayoutParams(width, height);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRlyFullScreenContent.setLayoutParams(params);
        }
    }

}
