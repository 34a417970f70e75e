/*
 * A FrameLayout base offering empty lifecycle hooks for subclasses to override; the two-argument
 * constructor delegates with a default style attribute of 0.
 */
package com.tencent.tmes.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class LiveBaseView extends FrameLayout {
	
	public LiveBaseView(Context context) {
		super(context);
	}
	public LiveBaseView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
    }

    public LiveBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public void onCreate(){}
	
	public void onStart(boolean start){}
	
	public void onStop(){}
	
	public void onDestroy(){}
}
