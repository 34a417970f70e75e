/*
 * Arranges its ImageView children as numbered buttons along an upper arc around the view centre,
 * with each picture tilted to follow the arc, and keeps one button selected. onLayout places the
 * buttons, attaches a touch handler to each, then selects the stored index through
 * performTabClicked. A touch, or a later performTabClicked call, repaints the new button from the
 * selected drawable with black text and the previous one from the unselected drawable with white
 * text. Each image is rebuilt by decoding a drawable, scaling by scaleRatio, rotating it, then
 * painting its number on top.
 */
package com.tencent.tmes.biz.right.gacha.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;

public class GashaponTabView extends ViewGroup {

    private static final String TAG = GashaponTabView.class.getSimpleName();

    public interface OnTabClickListener {
        void onTabClicked(int selected, int index);
    }

    /**
     * Distance in pixels from the view centre to each button centre; the raw default 200 is used
     * when the attribute is absent.
     */
    private final float mRadius;
    private float       scaleRatio    = 1.0f;

    /**
     * Number of children laid out, and the upper bound for performTabClicked; the view needs at
     * least this many ImageView children, since each one is cast.
     */
    private int         tabCount      = 8;
    /**
     * Arc centre, set to half the measured width and height on each layout.
     */
    private int         set_x;
    private int         set_y;
    /**
     * Smallest arc angle in radians, chosen so the buttons spread evenly either side of straight
     * up.
     */
    private double      angle_start;

    private final double angle_per = Math.PI / 12d;   // 两个切换按钮之间的弧度

    private final double picAngleInit = 17d / 2d;     // 起始时的图片旋转角度

    /**
     * Shared by layout, the touch handlers and performTabClicked; -1 until the first layout, where
     * it is clamped to 0.
     */
    private int selected = -1;

    public OnTabClickListener listener;

    public GashaponTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TMELog.d(TAG, "constructor");
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.tmes_arc, defStyleAttr, 0);
        mRadius = a.getDimension(R.styleable.tmes_arc_radius, 200);
        a.recycle();
    }

    public GashaponTabView(Context context) {
        this(context, null);
    }

    public GashaponTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stored; it is read the next time a button bitmap is built.
     */
    public void setScaleRatio(float ratio) {
        this.scaleRatio = ratio;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void setTabCount(int count) {
        tabCount = count;
    }

    /**
     * Only stored; the next layout with changed bounds applies it through performTabClicked,
     * clamped into range.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Each child is measured against this view's own specs, so layoutItemButton can read its
        // size.
        int count = getChildCount();

        for ( int i = 0; i < count; ++i ) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        // Buttons are rebuilt and reselected only when the bounds change, so a pass with the same
        // bounds keeps the current images and selection.
        if ( isChanged ) {
            layoutItemButton(tabCount);
            performTabClicked(selected);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void layoutItemButton(final int num) {
        set_x = getMeasuredWidth() / 2;
        set_y = getMeasuredHeight() / 2;

        // With 8 tabs the arc spans 7 × 15° = 105°, so it starts at (180° − 105°)/2 = 37.5° and
        // ends at 142.5°.
        angle_start = (Math.PI - angle_per * (tabCount - 1)) / 2d;

        TMELog.d(TAG, "layoutItemButton, rawX=" + set_x + ", rawY=" + set_y + ", selected=" + selected);

        for ( int i = 0; i < num; ++i ) {
            final int pos = i;
            ImageView item_btn = (ImageView) getChildAt(i);
            item_btn.setVisibility(View.VISIBLE);

            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gashapon_tab_unselected);
            // The picture tilt adds picAngleInit to the tab's offset, but the number is drawn with
            // the offset alone.
            double rotate_angle = picAngleInit + calPicRotateAngle(num, i, angle_per);
            Bitmap rotated = rotateBitmap(scaleBitmap(b, scaleRatio), (float) rotate_angle);
            rotated = drawTextToBitmap(getContext(), rotated, (float) calPicRotateAngle(num, i, angle_per), (i + 1) + "", Color.WHITE);
            item_btn.setImageBitmap(rotated);

            // Index 0 gets the largest angle, so the buttons run left to right; with 8 tabs, child
            // 0 sits at 142.5° and child 7 at 37.5°.
            double temp_angle = angle_start + angle_per * (num - i - 1);

            TMELog.d(TAG, "angle : " + temp_angle + ", angleStart : " + angle_start);
            int onSetX = (int) (mRadius * Math.cos(temp_angle));
            int onSetY = (int) (mRadius * Math.sin(temp_angle));

            int rx = set_x + onSetX;
            // Subtracting the sine puts buttons above the centre, because screen y grows downward.
            int ry = set_y - onSetY;

            int width = item_btn.getMeasuredWidth();
            int height = item_btn.getMeasuredHeight();

            TMELog.d(TAG, "rx : " + rx + ", ry : " + ry);

            // The child's bounds are 1.5 times its measured size, centred on the arc point.
            item_btn.layout(rx - width * 3 / 4, ry - height * 3 / 4, rx + width * 3 / 4, ry + height * 3 / 4);
            item_btn.setOnTouchListener(new View.OnTouchListener() {  // 按钮触摸事件交付给该按钮处理

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if ( event.getAction() != MotionEvent.ACTION_DOWN ) {  // 非按下事件直接返回
                        return false;
                    }

                    ImageView tabSelectedView = (ImageView) v;
                    Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gashapon_tab_selected);
                    double rotate_angle = picAngleInit + calPicRotateAngle(num, pos, angle_per);
                    Bitmap b1 = rotateBitmap(scaleBitmap(b, scaleRatio), (float) rotate_angle);

                    // View-local touch coordinates are mapped back through the view's image
                    // matrix into pixel coordinates of the freshly built bitmap.
                    float[] point = {event.getX(), event.getY()};
                    Matrix inverse = new Matrix();
                    tabSelectedView.getImageMatrix().invert(inverse);
                    inverse.mapPoints(point);
                    float x = point[0];
                    float y = point[1];

                    int xInt = (int) x;
                    int yInt = (int) y;

                    // Touches outside the rebuilt bitmap are not consumed.
                    if ( v == null || xInt < 0 || yInt < 0 || xInt >= b1.getWidth() || yInt >= b1.getHeight() ) {
                        return false;
                    }

                    // 点击在图片透明区域时不处理
                    if ( b1.getPixel(xInt, yInt) == 0 ) {
                        return false;
                    } else {
                        b1 = drawTextToBitmap(getContext(), b1, (float) calPicRotateAngle(num, pos, angle_per), (pos + 1) + "",
                                Color.BLACK);
                        tabSelectedView.setImageBitmap(b1);
                        // The listener runs before selected changes, so it receives the previous
                        // index and the touched one.
                        if ( null != listener ) {
                            listener.onTabClicked(selected, pos);
                        }
                    }
                    TMELog.d(TAG, "onTOuch : , selected=" + selected + ", indexOfChild(v)= " + indexOfChild(v));
                    if ( selected != -1 && selected != indexOfChild(v) ) { // 未选中的其他按钮恢复初始状态
                        ImageView childAt = (ImageView) getChildAt(selected);
                        b = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gashapon_tab_unselected);
                        double rotate_angle2 = picAngleInit + calPicRotateAngle(num, selected, angle_per);
                        Bitmap b2 = rotateBitmap(scaleBitmap(b, scaleRatio), (float) rotate_angle2);
                        childAt.setImageBitmap(
                                drawTextToBitmap(getContext(), b2, (float) calPicRotateAngle(num, selected, angle_per), (selected + 1) + "", Color.WHITE));
                    }
                    selected = indexOfChild(v);

                    b.recycle();

                    // Consuming the down event sends the rest of the gesture to this button, and
                    // those events are then ignored.
                    return true;
                }
            });

            b.recycle();
        }
    }

    /**
     * Selects a button without calling the listener. pos is clamped into 0..tabCount-1, so -1
     * selects the first button and too large a value selects the last.
     */
    public void performTabClicked(int pos) {

        TMELog.d(TAG, "selected : " + selected + ", pos : " + pos);

        if ( pos < 0 ) {
            pos = 0;
        }
        pos = pos > tabCount - 1 ? tabCount - 1 : pos;

        ImageView tabSelectedView = (ImageView) getChildAt(pos);
        Bitmap b;

        b = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gashapon_tab_selected);
        double rotate_angle = picAngleInit + calPicRotateAngle(tabCount, pos, angle_per);
        Bitmap rotated = rotateBitmap(scaleBitmap(b, scaleRatio), (float) rotate_angle);
        rotated = drawTextToBitmap(getContext(), rotated, (float) calPicRotateAngle(tabCount, pos, angle_per), (pos + 1) + "", Color.BLACK);
        tabSelectedView.setImageBitmap(rotated);

        // The range check guards the stored index, which setSelected can set to any value.
        if ( selected >= 0 && selected < tabCount && selected != pos ) { // 未选中的其他按钮恢复初始状态
            ImageView childAt = (ImageView) getChildAt(selected);
            b = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gashapon_tab_unselected);
            double rotate_angle2 = picAngleInit + calPicRotateAngle(tabCount, selected, angle_per);
            Bitmap rotated2 = rotateBitmap(scaleBitmap(b, scaleRatio), (float) rotate_angle2);
            childAt.setImageBitmap(
                    drawTextToBitmap(getContext(), rotated2, (float) calPicRotateAngle(tabCount, selected, angle_per), (selected + 1) + "", Color.WHITE));
        }
        selected = pos;

        b.recycle();
    }

    /**
     * createBitmap enlarges the bounds to hold the rotated picture. The source is recycled only
     * when a different object comes back, so callers must not reuse it.
     */
    private Bitmap rotateBitmap(Bitmap b, float angle) {   // 旋转图片

        if ( b == null ) {
            return null;
        }
        int w = b.getWidth();
        int h = b.getHeight();
        Matrix mt = new Matrix();
        mt.setRotate(angle);
        Bitmap newb = Bitmap.createBitmap(b, 0, 0, w, h, mt, true);// 生成新的 bitmap
        if ( !newb.equals(b) ) {
            b.recycle();
        }
        return newb;
    }

    /**
     * Same pattern as rotateBitmap, with a uniform scale.
     */
    private Bitmap scaleBitmap(Bitmap b, float scale) {

        if ( b == null ) {
            return null;
        }
        int w = b.getWidth();
        int h = b.getHeight();

        Matrix mt = new Matrix();
        mt.preScale(scale, scale);

        Bitmap newb = Bitmap.createBitmap(b, 0, 0, w, h, mt, true);// 生成新的 bitmap
        if ( !newb.equals(b) ) {
            b.recycle();
        }
        return newb;
    }

    /**
     * Turns a tab's signed step offset from the arc middle into degrees; the parameter hides the
     * tabCount field. For 8 tabs, (8-1)/2 is 3 in integer division, so pos 0 gives -3.5 steps ×
     * 15° = -52.5°. For 5 tabs, pos 0 gives -30° and pos 2 gives 0°.
     */
    private double calPicRotateAngle(int tabCount, int pos, double picAngle) {
        double rotate_angle = 0d;
        double real_angle;
        if ( tabCount % 2 == 0 ) {
            rotate_angle = pos - (tabCount - 1) / 2 - (double) 1 / 2;
        } else {
            rotate_angle = pos - (tabCount - 1) / 2;
        }

        // Steps times picAngle are radians; dividing by π and multiplying by 180 gives the degrees
        // that Matrix and Canvas rotations take.
        real_angle = (rotate_angle * picAngle / (Math.PI)) * 180;

        TMELog.d(TAG, "calPicRotateAngle rotate_angle : " + real_angle);

        return real_angle;
    }

    /**
     * Paints gText in bold at 15dp onto the given bitmap itself and returns that same object;
     * Canvas needs a mutable bitmap.
     */
    public Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, float rotateAngle, String gText, int textColor) {
        Resources resources = gContext.getResources();
        float scale = resources.getDisplayMetrics().density;
        Canvas canvas = new Canvas(bitmap);
        Typeface t = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些
        paint.setColor(textColor);
        paint.setTypeface(t);
        paint.setTextSize(DeviceUtils.dip2px(gContext, 15f));
        Rect bounds = new Rect();
        paint.getTextBounds(gText, 0, gText.length(), bounds);

        // Text is centred horizontally, and y is its baseline, so the glyphs sit just above the
        // middle.
        int y = bitmap.getHeight() / 2;
        int x = (bitmap.getWidth() - bounds.width()) / 2;

        // 旋转画布
        canvas.rotate(rotateAngle, x + ((float) bounds.width() / 2f), y);// 保证画布上的内容都相对旋转
        // Drawn after the rotation, so the number tilts about its own centre on the baseline.
        canvas.drawText(gText, x, y, paint);

        return bitmap;
    }

}
