/*
 * Dialog that shows a rules text; its close image dismisses it, and updateRule replaces the shown
 * text.
 */
package com.tencent.tmes.biz.right.gacha.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BaseDialog;

public class RuleDialog extends BaseDialog {

    private final TextView  mRuleTV;
    private final ImageView mCloseBtn;

    public RuleDialog(Context context) {
        super(context, R.style.tmes_Dialog);
        setLayout(R.layout.tmes_dialog_support_rule, null);
        mRuleTV = findViewById(R.id.mTvRoleTxt);
        mCloseBtn = findViewById(R.id.close);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RuleDialog.this.dismiss();
            }
        });
    }

    /**
     * Sets the text on the view looked up once in the constructor.
     */
    public void updateRule(String rule) {
        mRuleTV.setText(rule);
    }
}
