// Shell until the room panels issue lands: the GM floating bar.
package com.tencent.tmes.gm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class FloatingView {
    public interface IOnClickListener {
        void onClick(View v);
    }

    public FloatingView(Context context) {
    }

    public void adapterNotchUI(int width) {
    }

    public void showFloatingView(ViewGroup root, IOnClickListener listener) {
    }
}
