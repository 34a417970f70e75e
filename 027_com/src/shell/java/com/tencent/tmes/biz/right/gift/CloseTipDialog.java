// Shell until the room panels issue lands: the retention tip on leaving.
package com.tencent.tmes.biz.right.gift;

import android.app.Dialog;
import android.content.Context;

public class CloseTipDialog extends Dialog {
    public int lastTime = 0;

    public interface OnClickQuitListener {
        void OnClickQuit();
    }

    public CloseTipDialog(Context context) {
        super(context);
    }

    public void setOnClickQuitListener(OnClickQuitListener listener) {
    }

    public void setData(Context context) {
    }
}
