// Shell until the room panels issue lands: the GM environment dialog.
package com.tencent.tmes.gm;

import android.app.Dialog;
import android.content.Context;

public class GMDialog extends Dialog {
    public GMDialog(Context context) {
        super(context);
    }
}
