/*
 * Bottom input bar that switches between a text field and a voice record button. The switch image
 * flips `isRecordMode`, which shows one of the two and hides the other. Sending by button or
 * keyboard action reads the typed text. If the field is empty, it uses the current hint question
 * instead. The result is wrapped in a `QueryParam` and posted as message 1001 to the handler given
 * through `setMainHandler`. The flow button posts message 1003 with its label. While no handler is
 * set, both events are dropped. `setHintSource` fills the hint list that `sendMessage` cycles
 * through.
 */
package com.tencent.grobot.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.grobot.DeviceUtils;
import com.tencent.grobot.R;
import com.tencent.grobot.common.TLog;
import com.tencent.grobot.common.ToastUtils;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.presenter.jce.AssocQuestion;

import java.util.ArrayList;

/**
 * 机器人主界面底部输入框视图
 *
 */

public class InputView extends RelativeLayout {

    private EditText inputText;
    private RecordBtn recordBtn;
    private ImageView imageView;
    private Button flowBtn;
    private Button sendBtn;
    private Context context;

    /**
     * Starts true, so the constructor opens the bar in voice mode; each click on the switch image
     * flips it.
     */
    private boolean isRecordMode = true;

    /**
     * Null until `setMainHandler` is called; every outgoing event checks it first.
     */
    private Handler handler = null;

    /**
     * Holds only the `AssocQuestion` items from the last `setHintSource` call; `currentQuery` is
     * normally one of them and is the question sent when the field is empty.
     */
    ArrayList<AssocQuestion> hintSoucrce = new ArrayList<>();
    private AssocQuestion currentQuery = null;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        buildSubview();
        switchInputMode(isRecordMode);
    }

    private void buildSubview() {
        View view = LayoutInflater.from(context).inflate(R.layout.input_view_layout, this);
        inputText = view.findViewById(R.id.container_inputView);
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE){
                    sendMessage();
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs after the message is sent.
                return false;
            }
        });
        imageView = view.findViewById(R.id.container_switch);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecordMode = !isRecordMode;
                switchInputMode(isRecordMode);
            }
        });
        recordBtn = view.findViewById(R.id.container_record);
        flowBtn = view.findViewById(R.id.container_flow);
        flowBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(handler != null) {
                    String tag = flowBtn.getText().toString();
                    // An empty button label falls back to a fixed default tag, so message 1003
                    // never carries an empty string.
                    if (TextUtils.isEmpty(tag)) {
                        tag = "自助工具";
                    }
                    handler.sendMessage(handler.obtainMessage(1003, tag));
                }
            }

        });
        sendBtn = view.findViewById(R.id.container_send);
        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
    }

    /**
     *
     * @param handler 用以接受view上触发的事件的handler
     */
    public void setMainHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 设置提示消息的源
     * @param hintSource 提示问题列表，只取其中的AssocQuestion
     */
    public void setHintSource(ArrayList<? extends Object> hintSource) {
        // Cleared first, so the list is rebuilt from scratch. Nulls and objects of other types are
        // skipped: [q1, "x", null, q2] becomes [q1, q2], and q1 becomes the hint.
        hintSoucrce.clear();
        if (hintSource != null) {
            for (Object obj : hintSource) {
                if (obj != null) {
                    if (obj instanceof AssocQuestion) {
                        hintSoucrce.add((AssocQuestion) obj);
                    }
                }
            }
        }

        if(hintSoucrce.size() > 0) {
            currentQuery = hintSoucrce.get(0);
            if (currentQuery != null) {
                inputText.setHint(currentQuery.question);
            }
        }
    }

    /**
     * 切换输入模式
     * @param isRecordMode 为true则为语音模式，为false则为文字输入模式
     */
    private void switchInputMode(boolean isRecordMode) {
        if(isRecordMode) {
            imageView.setImageResource(R.drawable.input_keyboard_icon);
            inputText.setVisibility(GONE);
            recordBtn.setVisibility(VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.input_record_icon);
            inputText.setVisibility(VISIBLE);
            recordBtn.setVisibility(GONE);
        }
    }

    /**
     * 发送问题消息的主体
     */
    private void sendMessage() {
        // The field is cleared and its typeface reset before the debug check, so a typed debug
        // command also disappears from the field.
        String content = inputText.getText().toString().trim();
        inputText.setText("");
        ViewUtils.setTypeface(context, inputText, false);
        if(checkDebug(content)) return;
        String questionId = "";
        // Three cases. Empty text with no hint shows a toast and stops. Empty text with a hint
        // sends that hint's question and id, then advances the hint. Typed text is sent with an
        // empty `questionId`.
        if(TextUtils.isEmpty(content) && currentQuery == null) {
            ToastUtils.getInstance().showTextToast(context, context.getString(R.string.toast_send_empty_message), Toast.LENGTH_SHORT);
            return;
        } else if (TextUtils.isEmpty(content)) {
            if (currentQuery != null) {
                content = currentQuery.question;
                questionId = currentQuery.question_id;
                switchToNextQuery();
            }
        }

        if (handler != null) {
            QueryParam queryParam = new QueryParam();
            queryParam.questionId = questionId;
            queryParam.question = content;
            queryParam.robotType = 0;
            handler.sendMessage(handler.obtainMessage(1001, queryParam));
        }

    }

    private void switchToNextQuery() {
        if (currentQuery == null) {
            return;
        }

        if (hintSoucrce.isEmpty()) {
            currentQuery = null;
            return;
        }
        // Advances cyclically. With three hints and the current one at index 2, the next is index
        // 0. A `currentQuery` no longer in the list (`indexOf` returns -1) also restarts at index
        // 0.
        int pos = hintSoucrce.indexOf(currentQuery);
        if (pos >= 0 && pos < hintSoucrce.size() - 1) {
            pos++;
        } else {
            pos = 0;
        }
        currentQuery = hintSoucrce.get(pos);
        if (currentQuery != null) {
            inputText.setHint(currentQuery.question);
        }

    }

    /**
     * 实时更改调试开关
     */
    private boolean checkDebug(String log) {
        // Only exact whole-text matches count. Returning true makes `sendMessage` stop, so the
        // command is never sent as a question.
        if(!TextUtils.isEmpty(log)) {
            if(log.equals("xy_debug_log:open")) {
                TLog.setDebugSwitch(true);
                return true;
            } else if(log.equals("xy_debug_log:close")) {
                TLog.setDebugSwitch(false);
                return true;
            } else if(log.equals("xy_debug_server:open")) {
                TLog.setServerDebug(true);
                return true;
            } else if(log.equals("xy_debug_server:close")) {
                TLog.setServerDebug(false);
                return true;
            } else if(log.equals("xy_debug_show:ver")) {
                Log.e("SDKInfo", DeviceUtils.getVersion());
                return  true;
            }
        }
        return false;
    }

    /**
     * Payload of message 1001; it is an inner (non-static) class, so each instance holds a
     * reference to its `InputView`.
     */
    public class QueryParam {
        public String questionId = "";
        public String question = "";
        public int robotType = 0;
    }
}
