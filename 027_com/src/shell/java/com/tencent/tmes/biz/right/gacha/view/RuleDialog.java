// Shell until the room panels issue lands: the gacha rule dialog.
package com.tencent.tmes.biz.right.gacha.view;

import android.app.Dialog;
import android.content.Context;

public class RuleDialog extends Dialog {
    public RuleDialog(Context context) {
        super(context);
    }

    public void updateRule(String text) {
    }
}
