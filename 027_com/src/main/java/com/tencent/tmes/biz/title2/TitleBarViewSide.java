/*
 * Inflates the side item layout for the title bar and, when built with position 1, swaps the
 * divider's background for tmes_line_bg_reduce.
 */
package com.tencent.tmes.biz.title2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.tmes.plugin.R;

public class TitleBarViewSide extends RelativeLayout{

    Context mContext;
    /**
     * Only the (Context, int) constructor sets this, so views created from XML always keep 0 and
     * the default divider.
     */
    private int mPosition = 0;

    public TitleBarViewSide(Context context, int position) {
        super(context);
        mPosition = position;
        initView(context);
    }

    public TitleBarViewSide(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleBarViewSide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.tmes_tga_titlebar_item_side_layout, this);
        // mPosition must be assigned before initView runs, which is why that constructor sets it
        // first. Any value other than 1 leaves the layout's own divider background.
        if(mPosition == 1){
            ((ImageView)findViewById(R.id.mIvDivide)).setBackgroundResource(R.drawable.tmes_line_bg_reduce);
        }
    }

}
