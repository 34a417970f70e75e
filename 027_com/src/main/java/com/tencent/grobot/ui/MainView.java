/*
 * A chat panel that builds its layout, shows a loading dialog and asks the PresenterService to
 * load the first messages; results come back through the PresenterCallback, which adds nodes to
 * the ChatAdapter and scrolls the list. Input from the InputView and clicks on chat items are
 * posted to a Handler, whose handleMessage turns them into sendQuestion or handleAction calls.
 * handleAction picks a response from the clicked object's class and the click type: send a
 * question, open a web dialog or photo browser, offer a resend, or pass a url to Unity. The fields
 * lastIndex and hasCacheNext, updated by the callbacks, drive pull-to-refresh paging of older
 * messages from the cache. Closing reports the time spent on screen, shuts GRobot down and
 * detaches the view.
 */
package com.tencent.grobot.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.grobot.AndroidUnityManager;
import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.R;
import com.tencent.grobot.common.TLog;
import com.tencent.grobot.common.ToastUtils;
import com.tencent.grobot.common.model.AnsFlowNode;
import com.tencent.grobot.common.model.AnsTextNode;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.common.model.QuTextNode;
import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.core.PresenterCallback;
import com.tencent.grobot.presenter.PresenterService;
import com.tencent.grobot.presenter.jce.OptionItem;
import com.tencent.grobot.presenter.jce.QuestionElement;
import com.tencent.grobot.ui.adapter.ChatAdapter;
import com.tencent.grobot.ui.adapter.ViewHolder.BaseViewHolder;
import com.tencent.grobot.ui.dialog.ConfirmTwoBtnDialog;
import com.tencent.grobot.ui.dialog.LoadingDialog;
import com.tencent.grobot.ui.dialog.PhotoBrowsingDialog;
import com.tencent.grobot.ui.dialog.WebviewDialog;
import com.tencent.grobot.ui.view.ChatRecyclerView;
import com.tencent.grobot.ui.view.InputView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MainView extends RelativeLayout {

    private static final String TAG_MAIN_VIEW = "MainView";

    /**
     * Codes for Message.what read by handler; they are public so code outside this class that
     * holds the handler can build matching messages.
     */
    public static final int MSG_TEXT_EVENT = 1001;
    public static final int MSG_VOICE_EVENT = 1002;
    public static final int MSG_FLOW_EVENT = 1003;
    public static final int MSG_CALLBACK_EVENT = 1004;

    private Context context;
    private ChatRecyclerView chatView;
    private ChatAdapter chatViewAdapter;
    private InputView inputView;
    private Button closeBtn;
    private LoadingDialog loadingDialog;
    private ConfirmTwoBtnDialog confirmDialog;
    /**
     * Seconds since the epoch at construction; onClosedView subtracts it from the current time to
     * report dwell time in whole seconds.
     */
    private long initTime;

    public MainView(Context context) {
        this(context, null);
    }

    public MainView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * context is stored before buildSubview because buildChatView reads the field, and initMessage
     * runs last so the adapter exists before any callback arrives.
     */
    public MainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTime = System.currentTimeMillis() / 1000;
        buildSubview(context);
        initMessage(false);
    }

    /**
     * The loading dialog is created once and reused on retries; onInitLoadedFinished dismisses it.
     * isBlock is false from the constructor and true from the reconnect dialog. If the service
     * lookup returns null, nothing is requested.
     */
    private void initMessage(boolean isBlock) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.showCustomDialog();

        TLog.d(TAG_MAIN_VIEW, "initMessage: isRetry:" + isBlock + ",thread:" + Thread.currentThread().getName());

            // Services are looked up by the simple class name string each time, the same way as in
            // the other methods here.
            PresenterService service = (PresenterService) GRobot.getInstance().getServices
                    (PresenterService.class.getSimpleName());
            if (service != null) {
                service.initMessage(isBlock, callback);
            }
    }

    private void buildSubview(Context context) {
        LayoutInflater.from(context).inflate(R.layout.main_view_layout, this);

        chatView = (ChatRecyclerView) findViewById(R.id.chatView);
        buildChatView();

        inputView = (InputView) findViewById(R.id.inputView);
        // The InputView gets this view's handler so it can post messages that handleMessage
        // dispatches.
        inputView.setMainHandler(handler);

        closeBtn = (Button) findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClosedView();
            }
        });
    }

    private void buildChatView() {

        chatViewAdapter = new ChatAdapter(context);
        // Clicks carrying a null object are dropped; the others are posted with the adapter
        // position in arg1 and the click type in arg2, so handleAction runs from the handler's
        // queue, not inside the click dispatch.
        chatViewAdapter.setClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type, Object obj) {
                TLog.d(TAG_MAIN_VIEW, "onItemClick: position:" + position + ",type:" + type);
                if (obj != null) {
                    Message msg = handler.obtainMessage(MSG_CALLBACK_EVENT);
                    msg.arg1 = position;
                    msg.arg2 = type;
                    msg.obj = obj;
                    handler.sendMessage(msg);
                }
            }
        });
        chatView.setAdapter(chatViewAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        chatView.setLayoutManager(manager);
        chatView.setHasFixedSize(true);
        // With more cached history, the service is asked for the batch that starts at lastIndex
        // and onLoadedCacheFinished stops the refresh; otherwise the refresh is stopped at once.
        chatView.setOnRefreshListener(new ChatRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (hasCacheNext) {
                    PresenterService service = (PresenterService) GRobot.getInstance().getServices
                            (PresenterService.class.getSimpleName());
                    if (service != null) {
                        service.loadNextDataFromCache(lastIndex);
                    }
                } else {
                    chatView.stopRefresh(hasCacheNext);
                }
            }
        });
    }

    /**
     * Example: created at second 1000 and closed at second 1065 reports "65". The teardown runs
     * only when the parent is a ViewGroup, in this order: notify Unity, destroy GRobot, mark the
     * app as background, then remove this view; with any other parent only the reports are sent.
     */
    public void onClosedView() {
        // 耗时，停留时长
        LogBridge.report(27, 1, String.valueOf(System.currentTimeMillis() / 1000 - initTime));
        LogBridge.report(31, 3, null);
        ViewParent parent = this.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            AndroidUnityManager.OnGRobotClose();
            GRobot.onDestroy();
            GRobotApplication.getInstance().setBackground(true);
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * The anonymous Handler binds to the looper of the thread that creates this view and holds a
     * reference to it, which the suppressed lint check is about.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                switch (msg.what) {
                    // Typed text goes out with sendDirect false, so sendUnfilteredMessage is used
                    // and the questionId is not passed on.
                    case MSG_TEXT_EVENT:
                        if (msg.obj instanceof InputView.QueryParam) {
                            sendQuestion(((InputView.QueryParam) msg.obj).questionId, ((InputView.QueryParam) msg.obj).question
                                    , false, false, ((InputView.QueryParam) msg.obj).robotType);
                        }
                        break;
                    // A flow url is sent as the question text with an empty id, through
                    // sendValidMessage, with robot type 3.
                    case MSG_FLOW_EVENT:
                        if (msg.obj instanceof String) {
                            String url = (String) msg.obj;
                            sendQuestion("", url, false, true, 3);
                        }
                        break;
                    case MSG_CALLBACK_EVENT:
                        handleAction(msg.arg1, msg.arg2, msg.obj);
                        break;
                }
            }
        }
    };

    /**
     * position stays -1 unless isRetry, when it becomes the current item count; for example, after
     * deleting the failed question from six items it is 5. Only sendValidMessage receives the
     * position; the callbacks refresh an item only when the position they get is zero or more.
     */
    private void sendQuestion(String questionId, String question, boolean isRetry, boolean sendDirect, int robotType) {

        int position = -1;
        if (isRetry && chatViewAdapter != null) {
            position = chatViewAdapter.getItemCount();
        }

        PresenterService service = (PresenterService) GRobot.getInstance().getServices
                (PresenterService.class.getSimpleName());
        if (service != null) {
            if (sendDirect) {
                service.sendValidMessage(questionId, question, position, robotType);
            } else {
                service.sendUnfilteredMessage(question, robotType);
            }
        }
    }

    /**
     * For startIndex above zero, item startIndex + 1 is put at the top with offset 0, so preSize 8
     * puts position 9 at the top. For zero or less, including an empty list before an append, it
     * scrolls to the last item plus the header count: with 10 items, the last of type 22 and one
     * header, it scrolls to 9.
     */
    private void scrollToEnd(int startIndex) {
        if (chatViewAdapter != null && chatViewAdapter.getItemCount() > 0) {

            if (startIndex > 0) {
                LinearLayoutManager manager = (LinearLayoutManager) chatView.getLayoutManager();
                manager.scrollToPositionWithOffset(startIndex + 1, 0);
            } else {
                int endPosition = chatViewAdapter.getItemCount() - 1;
                List<BaseNode> list = chatViewAdapter.getDatas();
                if (list != null) {
                    // a trailing node of type 22 is skipped
                    if (list.get(endPosition).getType() == 22) {
                        -- endPosition;
                    }

                    int headerCount = chatView.getHeaderCount();
                    chatView.scrollToPosition(endPosition + headerCount);
                }
            }
        }
    }


    /**
     * lastIndex counts the cached items loaded so far and is the offset passed to
     * loadNextDataFromCache. hasCacheNext is set true after a successful initial load and then
     * replaced by each cache callback's isHasNext.
     */
    private int lastIndex = 0;
    private boolean hasCacheNext = false;

    /**
     * Each int-returning callback ends by returning the adapter's current item count, or 0 without
     * an adapter.
     */
    private PresenterCallback callback = new PresenterCallback() {
        @Override
        public void onResult(int method, String s, Object... objects) {

        }

        @Override
        public int onInitLoadedFinished(int errCode, ArrayList<BaseNode> list, int position, int nodeCode) {

            // On success the node at position, if given, is refreshed with state 1, cache paging
            // is enabled, the new nodes are appended and the list scrolls from the old size. On
            // failure the reconnect dialog is built on first use and shown.
            if (loadingDialog != null) {
                loadingDialog.dismissCustomDialog();
            }

            if (errCode == 0) {

                LogBridge.report(1, 1, null);

                if (position >= 0) {
                    chatViewAdapter.refreshItem(position, nodeCode, 1);
                }

                hasCacheNext = true;

                int preSize = chatViewAdapter.getItemCount();
                chatViewAdapter.addItems(list);
                scrollToEnd(preSize);
            } else {
                if (confirmDialog == null) {
                    initConnectNetDialog();
                }
                confirmDialog.showCustomDialog();
            }

            return chatViewAdapter != null ? chatViewAdapter.getItemCount() : 0;
        }

        // The node at position is refreshed with state 1 on success and state 2 on failure. Error
        // 200001 opens the reconnect dialog. -310 and -303 replace the server message with local
        // strings, other codes show retMsg, and a toast appears only when the text is not empty.
        @Override
        public int onLoadedFinished(int errCode, ArrayList<BaseNode> list, int position, int nodeCode, String retMsg) {
            Log.e("voken", "positin = " + position);
            if (loadingDialog != null) {
                loadingDialog.dismissCustomDialog();
            }

            if (errCode == 0) {

                if (position >= 0) {
                    chatViewAdapter.refreshItem(position, nodeCode, 1);
                }

                int preSize = chatViewAdapter.getItemCount();
                chatViewAdapter.addItems(list);
                scrollToEnd(preSize);
            } else {

                if (position >= 0) {
                    chatViewAdapter.refreshItem(position, nodeCode, 2);
                }

                if (errCode == 200001) {
                    if (confirmDialog == null) {
                        initConnectNetDialog();
                    }
                    confirmDialog.showCustomDialog();
                } else {
                    String msg = retMsg;
                    if (errCode == -310) {
                        msg = context.getString(R.string.exist_sensitive_words);
                    } else if (errCode == -303) {
                        msg = context.getString(R.string.filter_fail);
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getInstance().showTextToast(context, msg, 0);
                    }
                }
            }

            return chatViewAdapter != null ? chatViewAdapter.getItemCount() : 0;
        }

        // The loading dialog and the refresh spinner are always ended first. For initial data,
        // lastIndex restarts at the batch size and the list scrolls to the end. For an older
        // batch, lastIndex grows by its size, so 20 items take it from 20 to 40, and position size
        // + 1, here 21, goes to the top.
        @Override
        public int onLoadedCacheFinished(ArrayList<BaseNode> list, int position, int flag, boolean isInitData, boolean isHasNext) {

            if (loadingDialog != null) {
                loadingDialog.dismissCustomDialog();
            }

            hasCacheNext = isHasNext;
            chatView.stopRefresh(hasCacheNext);

            if (isInitData) {
                LogBridge.report(21, 1, "1");
                int preSize =  (list != null ? list.size() : 0);
                lastIndex = preSize;

                if (position < 0) {
                    chatViewAdapter.addItems(list);
                } else {
                    chatViewAdapter.insertItems(list);
                }

                scrollToEnd(-1);
            } else {
                int size = (list != null ? list.size() : 0);
                lastIndex += size;
                chatViewAdapter.insertItems(list);

                LinearLayoutManager manager = (LinearLayoutManager) chatView.getLayoutManager();
                manager.scrollToPositionWithOffset(size + 1, 0);
            }

            return chatViewAdapter != null ? chatViewAdapter.getItemCount() : 0;
        }

        // Hot queries are passed to the input view as hint sources.
        @Override
        public void onQueryHotFinished(ArrayList<? extends Object> list) {
            if (inputView != null) {
                inputView.setHintSource(list);
            }
        }
    };

    /**
     * Built once and kept in confirmDialog. Confirm reruns initMessage(true), which shows the
     * loading dialog again; cancel closes the whole view. Both buttons get empty text and drawable
     * backgrounds.
     */
    private void initConnectNetDialog() {
        TLog.d(TAG_MAIN_VIEW, "initConnectNetDialog: isRetry:true");
        confirmDialog = new ConfirmTwoBtnDialog(context);

        confirmDialog.setContentText(context.getString(R.string.dialog_loading_fail));

        confirmDialog.setConfirmBg(R.drawable.dialog_btn_reconnect);
        confirmDialog.setConfirm("", new OnClickListener() {
            @Override
            public void onClick(View v) {
                initMessage(true);
            }
        });

        confirmDialog.setCancelBg(R.drawable.dialog_btn_cancel);
        confirmDialog.setCancel("", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClosedView();
            }
        });
    }


    // from click
    private void handleAction(int selectedPosition, int clickType, Object obj) {

        if (obj == null) {
            return;
        }

        // Header rows are subtracted so the resend dialog deletes the right adapter item; the
        // photo-list case below passes the raw selectedPosition instead.
        final int position = selectedPosition - chatView.getHeaderCount();

        final Object param = obj;

        // The object's class is tested before clickType, so an OptionItem, QuestionElement or
        // QuTextNode is handled the same way whatever the click type.
        if (obj instanceof OptionItem) {
            OptionItem item = (OptionItem) obj;
            sendQuestion(item.option_id, item.option_text, false, true, 2);
            LogBridge.report(13, 2, item.option_id);
        } else if (obj instanceof QuestionElement) {
            QuestionElement element = (QuestionElement) obj;
            sendQuestion(element.question_id, element.question_display_text, false, true, 3);
            LogBridge.report(30, 2, element.question_id);
        } else if (obj instanceof QuTextNode) {
            final ConfirmTwoBtnDialog reSendDialog = new ConfirmTwoBtnDialog(context);
            reSendDialog.setContentText(context.getString(R.string.dialog_resend_titel));

            reSendDialog.setConfirmBg(R.drawable.dialog_btn_resend);
            reSendDialog.setConfirm("", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatViewAdapter.deleteItem(position);
                    sendQuestion(((QuTextNode) param).questionId, ((QuTextNode) param).text, true, true, ((QuTextNode) param).robotType);
                }
            });
            reSendDialog.setCancelBg(R.drawable.dialog_btn_cancel);
            reSendDialog.setCancel("", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSendDialog.dismissCustomDialog();

                }
            });
            reSendDialog.showCustomDialog();
        } else if (clickType == 6 || clickType == 30) {
            if (obj instanceof BaseNode.PicStyleElement) {
                onAnsComponentAction((BaseNode.PicStyleElement) obj);
            } else {
                PhotoBrowsingDialog dialog = new PhotoBrowsingDialog(context);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setImagesAndShow((List<BaseNode.PicStyleElement>) obj, selectedPosition);
            }
        } else if (clickType == 1) {
            if (obj instanceof AnsTextNode) {
                LogBridge.report(15, 2, String.valueOf(clickType));
                onWebviewAction(((AnsTextNode) obj).actionUrl, 5);
            }

            if (obj instanceof AnsTextNode.LinkInfo) {
                AnsTextNode.LinkInfo info = (AnsTextNode.LinkInfo) obj;
                if (info.linType == 1) {
                    if (!TextUtils.isEmpty(info.url)) {
                        try {
                            if (!info.url.startsWith("http")) {
                                info.url = "http://" + info.url;
                            }
                            onWebviewAction(info.url, 1);
                        } catch (Exception e) {
                            TLog.e("TbsReaderView","goto web link failed, " + e.getMessage());
                        }
                    }
                } else if (info.linType == 0) {
                    sendQuestion(info.questionId, info.word, false, true, 7);
                } else if (info.linType == 2) {
                    AndroidUnityManager.sendMessageToUnity(info.url);
                }
            }
        } else if (clickType == 5) {
            if (obj instanceof AnsFlowNode) {
                LogBridge.report(2, 2, null);
                onWebviewAction(buildUrl(clickType, ((AnsFlowNode) obj).flowListAction, "", ""), 4);
            }
        }
    }

    /**
     * An empty url is ignored. getQueryParameter gives null when isSimulator is missing, which
     * leaves horizontal at 1; any non-empty value sets it to 2.
     */
    private void onWebviewAction(String url, int style) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String simulator = uri.getQueryParameter("isSimulator");
            int horizontal = 1;
            if (!TextUtils.isEmpty(simulator)) {
                horizontal = 2;
            }
            WebviewDialog asd = new WebviewDialog(context, style);
            asd.setCanceledOnTouchOutside(true);
            asd.setStyle(horizontal);
            asd.loadUrl(url);
        }
    }

    /**
     * Type 2 opens actionUrl in style 5, or a one-image photo browser when actionUrl is empty.
     * Type 5 sends coverText as a question. Type 3 opens with style 3, type 4 with style 2, and
     * any other type with style -1, each after buildUrl.
     */
    private void onAnsComponentAction(BaseNode.PicStyleElement picElement) {
        if (picElement.type == 2) {
            if (!TextUtils.isEmpty(picElement.actionUrl)) {
                onWebviewAction(picElement.actionUrl, 5);
            } else {
                List<BaseNode.PicStyleElement> mData = new ArrayList<>();
                mData.add(picElement);
                PhotoBrowsingDialog dialog = new PhotoBrowsingDialog(context);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setImagesAndShow(mData, 0);
            }
        } else if (picElement.type == 5) {
            sendQuestion(picElement.resourceId, picElement.coverText, false, true, 3);
        } else {
            int style = -1;
            if (picElement.type == 3) {
                LogBridge.report(9, 2, picElement.resourceId);
                style = 3;
            } else if (picElement.type == 4) {
                LogBridge.report(8, 2, picElement.resourceId);
                style = 2;
            }
            onWebviewAction(buildUrl(picElement.type, picElement.actionUrl, picElement.resourceId, picElement.coverText), style);
        }
    }

    /**
     * An empty url is returned unchanged. For types 4 and 5, "?" is appended, or "&" when the url
     * already has one, then the tip suffix, resourceId and certificate, the last being empty
     * without a service: url "p", rId "r" and certificate "c" give "p?" + suffix +
     * "&resourceId=r&certificate=c". For types 3 and 4, a non-empty title is URL-encoded twice, so
     * "a b" becomes "a+b" and then "a%2Bb".
     */
    private String buildUrl(int type, String url, String rId, String title) {
        if (!TextUtils.isEmpty(url)) {
            if (type == 4 || type == 5) {
                if (!url.contains("?")) {
                    url += "?";
                } else {
                    url += "&";
                }
                PresenterService service = (PresenterService) GRobot.getInstance().getServices
                        (PresenterService.class.getSimpleName());
                String certificate = "";
                if (service != null) {
                    certificate = service.getCertificate();
                }

                String userId = GRobotApplication.getInstance().getTipSuffix();
                url += userId + "&resourceId=" + rId + "&certificate=" + certificate;
            }

            if (type == 3 || type == 4) {
                if (!TextUtils.isEmpty(title)) {
                    title = URLEncoder.encode(title);
                    title = URLEncoder.encode(title);
                    url += "&title=" + title;
                }
            }
        }
        return url;
    }
}
