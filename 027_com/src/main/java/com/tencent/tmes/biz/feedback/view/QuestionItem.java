/*
 * A RelativeLayout row showing one question. It inflates its own layout when constructed, and
 * setData then fills the name text and switches the checkbox image between checked and unchecked
 * from the bean's selection flag.
 */
package com.tencent.tmes.biz.feedback.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.feedback.bean.QuestionBean;
import com.tencent.tmes.plugin.R;

public class QuestionItem extends RelativeLayout {

    private TextView mQuestionName;
    private ImageView mIvSelected;
    private Context mContext;

    public QuestionItem(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Both constructors inflate the layout and set mContext; setData relies on the views
     * found during that inflation.
     */
    public QuestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this item as the root attaches the layout's views as its children, which
        // is what lets the two findViewById calls below find them.
        LayoutInflater.from(mContext)
                .inflate(R.layout.tmes_question_item_view, this);
        mQuestionName = findViewById(R.id.mQuestionName);
        mIvSelected = findViewById(R.id.mIvSelected);
    }

    /**
     * A null typeface leaves the text view's current typeface in place. Calling setData again
     * refreshes both the text and the checkbox image, for example after the bean's selection
     * changes.
     */
    public void setData(QuestionBean questionBean, Typeface typeface) {
        if (typeface != null) {
            mQuestionName.setTypeface(typeface);
        }
        mQuestionName.setText(questionBean.getName());
        if (questionBean.isSelect()) {
            mIvSelected.setImageResource(R.drawable.tmes_checkbox_check);
        } else {
            mIvSelected.setImageResource(R.drawable.tmes_checkbox_normal1);
        }
    }
}
