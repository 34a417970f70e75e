/*
 * Runs the help desk chat: past messages, the welcome, questions and their answers. initMessage
 * stores the callback and, on a TemporaryThreadPool worker, loads the newest history page and then
 * sends CMD_INIT. The CMD_INIT response supplies the certificate that later requests carry. ask
 * runs on the main thread: it shows the question node, then records the request in questions and
 * positions so that onResponse or onError can find that node and its chat position. buildNodes
 * turns a response's parts into display nodes, and saveNodes stores them for the current account.
 * Only initMessage sets callback, so it must run before anything that posts a result.
 */
package com.tencent.grobot.presenter.business;

import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.GameParameters;
import com.tencent.grobot.common.HandlerUtils;
import com.tencent.grobot.common.model.AnsComponentNode;
import com.tencent.grobot.common.model.AnsOptionNode;
import com.tencent.grobot.common.model.AnsTextNode;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.common.model.HotQuNode;
import com.tencent.grobot.common.model.QuTextNode;
import com.tencent.grobot.common.model.TimestampNode;
import com.tencent.grobot.common.thread.TemporaryThreadPool;
import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.core.PresenterCallback;
import com.tencent.grobot.db.AnswerTable;
import com.tencent.grobot.db.DBService;
import com.tencent.grobot.presenter.PresenterService;
import com.tencent.grobot.presenter.business.engine.BaseEngine;
import com.tencent.grobot.presenter.jce.AnswerItem;
import com.tencent.grobot.presenter.jce.ChatReq;
import com.tencent.grobot.presenter.jce.ChatRsp;
import com.tencent.grobot.presenter.jce.OptionItem;
import com.tencent.grobot.presenter.jce.QuestionElement;
import com.tencent.grobot.presenter.transport.ReqTransport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat's flow: history from the database, the welcome of the help desk, questions and their
 * answers. Every result reaches the PresenterCallback on the main thread; answered questions and
 * their answers are saved for the account.
 */
public class MessageCenter extends BaseEngine {
    /**
     * Rows per history page. A page that comes back with exactly 10 rows is reported as possibly
     * having older rows behind it.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Hot questions are cut into cards of this many. For example, 7 hot questions give cards of 3,
     * 3 and 1.
     */
    private static final int HOT_PER_CARD = 3;

    /**
     * Receives every result. Each call to it goes through post, so it runs on the main thread.
     */
    private PresenterCallback callback;
    /**
     * Starts empty, so requests sent before the CMD_INIT response go out with "". After that
     * response it holds the server's value.
     */
    private String certificate = "";
    /**
     * Passed with each history query. Only a non-history init resets it, so a repeated init keeps
     * paging against the earlier value.
     */
    private long initTime;
    /** The question node of each ask request in flight, and its position in the chat. */
    private final Map<ChatReq, QuTextNode> questions = new ConcurrentHashMap<ChatReq, QuTextNode>();
    /**
     * Uses the same keys as questions. onResponse and onError remove both entries together.
     */
    private final Map<ChatReq, Integer> positions = new ConcurrentHashMap<ChatReq, Integer>();

    /**
     * The callback stays null until initMessage runs.
     */
    public MessageCenter(ReqTransport transport) {
        this.transport = transport;
    }

    /**
     * Loads the latest page of history (not on a retry) and then asks the help desk for its welcome.
     */
    public int initMessage(final boolean isHistory, PresenterCallback msgCallback) {
        callback = msgCallback;
        if (!isHistory) {
            initTime = System.currentTimeMillis();
        }
        // The database read and the CMD_INIT send happen off the caller's thread, in that order.
        // The method returns 0 whether or not they succeed.
        TemporaryThreadPool.get().start(new Runnable() {
            @Override
            public void run() {
                if (!isHistory) {
                    // Offset 0 is the newest page, and it is flagged as initial data for the
                    // callback.
                    loadCache(0, true);
                }
                // On the first init the certificate is still "". The response replaces it.
                send(request(CMD_INIT, certificate));
            }
        });
        return 0;
    }

    public void sendUnfilteredMessage(String message, int type) {
        // The question has an empty id. Position -1 makes ask report the place where the new node
        // landed.
        ask("", message, -1, type, CMD_ASK_UNFILTERED);
    }

    public int sendValidMessage(String questionId, String message, int position, int type) {
        // A position of 0 or more is handed back with the result in place of the new node's own
        // place. The method returns 0 whether or not the send succeeds.
        ask(questionId, message, position, type, CMD_ASK);
        return 0;
    }

    /** The next older page of history, offset rows back from the newest. */
    public void loadNextDataFromCache(final int offset) {
        // For example, offset 10 asks for the rows after the newest ten, which is the second page.
        TemporaryThreadPool.get().start(new Runnable() {
            @Override
            public void run() {
                loadCache(offset, false);
            }
        });
    }

    public String getCertificate() {
        return certificate;
    }

    /**
     * Builds nodes from a like follow-up without hot questions, saves them on the calling thread,
     * then shows them at position -1 with type 0.
     */
    public void buildLikeAnswer(String same, String msgId, byte type, long perTimeStamp, ArrayList<AnswerItem> rawData,
                                ArrayList<OptionItem> retData) {
        final ArrayList<BaseNode> nodes = buildNodes(rawData, retData, null, "");
        saveNodes(nodes);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadedFinished(0, nodes, -1, 0, "");
            }
        });
    }

    /**
     * Runs on the calling thread, which is a pool worker for both callers. The rows are reversed
     * before display, so the callback gets them in the opposite order to the table's.
     */
    private void loadCache(int offset, final boolean isInitData) {
        final ArrayList<BaseNode> list = table().getDatasFromDB(offset, PAGE_SIZE, accountId(), initTime);
        Collections.reverse(list);
        post(new Runnable() {
            @Override
            public void run() {
                // The last argument says whether more rows may exist. For example, 10 rows give
                // true and 7 rows give false. If exactly 10 rows remain, it is true and the next
                // load comes back empty.
                callback.onLoadedCacheFinished(list, -1, 0, isInitData, list.size() == PAGE_SIZE);
            }
        });
    }

    /** Shows the question at once, then sends it; its answer or failure refreshes it. */
    private void ask(final String questionId, final String question, final int position, final int robotType, final int cmd) {
        post(new Runnable() {
            @Override
            public void run() {
                QuTextNode node = new QuTextNode(questionId, question, robotType);
                ArrayList<BaseNode> list = new ArrayList<BaseNode>();
                list.add(node);
                // The value returned here, minus one, becomes the question's position when the
                // caller gave none. For example, a return of 5 gives position 4.
                int count = callback.onLoadedFinished(0, list, -1, BaseNode.TYPE_QU_TEXT, "");
                ChatReq req = request(cmd, certificate);
                req.questionId = node.questionId;
                req.question = question;
                req.robotType = robotType;
                // Both maps are filled before send, so even a quick reply finds its node and
                // position.
                questions.put(req, node);
                positions.put(req, position >= 0 ? position : count - 1);
                send(req);
            }
        });
    }

    @Override
    protected void onResponse(int seq, final ChatRsp rsp, ChatReq req) {
        // The certificate is stored whatever ret says, and before the post, so asks sent after
        // this point carry it.
        if (req.cmd == CMD_INIT) {
            certificate = rsp.certificate;
            final ArrayList<BaseNode> nodes = new ArrayList<BaseNode>();
            // The timestamp node comes first, ahead of the welcome's nodes.
            nodes.add(new TimestampNode(System.currentTimeMillis(), false));
            nodes.addAll(buildNodes(rsp.answers, rsp.options, rsp.hotQuestions, rsp.hotTitle));
            post(new Runnable() {
                @Override
                public void run() {
                    // On failure the callback gets null in place of the nodes. Associated
                    // questions are passed only on success, even when the list is empty.
                    callback.onInitLoadedFinished(rsp.ret, rsp.ret == 0 ? nodes : null, -1, 0);
                    if (rsp.ret == 0) {
                        callback.onQueryHotFinished(rsp.assocQuestions);
                    }
                }
            });
            GameParameters parameters = GRobotApplication.getInstance().getGameParam();
            // After a successful welcome, a question from the game parameters is asked once as an
            // unfiltered FIRST_QUES message.
            if (rsp.ret == 0 && parameters != null && parameters.getQuestion().length() > 0) {
                sendUnfilteredMessage(parameters.getQuestion(), PresenterService.RobotType.FIRST_QUES);
            }
            return;
        }
        // The request object that was sent is the key that finds its question node and position.
        final QuTextNode node = questions.remove(req);
        final int position = positions.remove(req);
        final ArrayList<BaseNode> nodes = new ArrayList<BaseNode>();
        // Status 1 marks an answered question and 2 a failed one, the same 2 that onError sets.
        node.status = rsp.ret == 0 ? 1 : 2;
        nodes.add(node);
        if (rsp.ret == 0) {
            nodes.addAll(buildNodes(rsp.answers, rsp.options, rsp.hotQuestions, rsp.hotTitle));
        }
        // The question node is saved together with its answers, with its status already set. On
        // failure it is saved alone.
        saveNodes(nodes);
        // Only the answers go to the callback. The question already on screen is refreshed through
        // position.
        nodes.remove(node);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadedFinished(rsp.ret, rsp.ret == 0 ? nodes : null, position, BaseNode.TYPE_QU_TEXT, rsp.msg);
                // Here associated questions are passed only when the list is not empty.
                if (rsp.ret == 0 && !rsp.assocQuestions.isEmpty()) {
                    callback.onQueryHotFinished(rsp.assocQuestions);
                }
            }
        });
    }

    @Override
    protected void onError(int seq, final int errCode, ChatReq req) {
        // A failed init has no question node to update. The callback gets null nodes with the
        // error code.
        if (req.cmd == CMD_INIT) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitLoadedFinished(errCode, null, -1, 0);
                }
            });
            return;
        }
        QuTextNode node = questions.remove(req);
        final int position = positions.remove(req);
        // Marked failed but not saved, unlike a failed server result in onResponse.
        node.status = 2;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadedFinished(errCode, null, position, BaseNode.TYPE_QU_TEXT, "");
            }
        });
    }

    /** Text parts become text nodes; neighbouring picture parts share one picture strip. */
    private static ArrayList<BaseNode> buildNodes(List<AnswerItem> answers, List<OptionItem> options,
                                                  List<QuestionElement> hot, String hotTitle) {
        // answers must not be null, while options and hot may be. For example, parts [text,
        // picture, video, text, picture] give text, a strip of {picture, video}, text, then a
        // strip of {picture}.
        ArrayList<BaseNode> nodes = new ArrayList<BaseNode>();
        AnsComponentNode pictures = null;
        for (AnswerItem item : answers) {
            if (item.type == 1) {
                AnsTextNode text = new AnsTextNode();
                text.parseRichText(item.text, item.actionUrl, "");
                nodes.add(text);
                // A text part ends the current strip, so the next picture part starts a new one.
                pictures = null;
                continue;
            }
            if (pictures == null) {
                pictures = new AnsComponentNode();
                nodes.add(pictures);
            }
            BaseNode.PicStyleElement element = new BaseNode.PicStyleElement();
            element.type = item.type;
            element.imageUrl = item.imageUrl;
            element.thumbImageUrl = item.thumbImageUrl;
            element.coverText = item.text;
            element.actionUrl = item.actionUrl;
            element.resourceId = item.resourceId;
            pictures.nodeItemList.add(element);
        }
        if (options != null && !options.isEmpty()) {
            AnsOptionNode option = new AnsOptionNode();
            option.options.addAll(options);
            nodes.add(option);
        }
        if (hot != null && !hot.isEmpty()) {
            HotQuNode hotNode = new HotQuNode();
            for (int i = 0; i < hot.size(); i += HOT_PER_CARD) {
                HotQuNode.HotQuElement card = new HotQuNode.HotQuElement();
                // Every card carries the same title.
                card.title = hotTitle;
                // The end index is capped at the list size. For 7 questions the last card is
                // subList(6, 7).
                card.contentList.addAll(hot.subList(i, Math.min(hot.size(), i + HOT_PER_CARD)));
                hotNode.elements.add(card);
            }
            nodes.add(hotNode);
        }
        return nodes;
    }

    private void saveNodes(List<BaseNode> nodes) {
        // An empty list skips the database write.
        if (!nodes.isEmpty()) {
            table().saveDatasToDB(accountId(), nodes);
        }
    }

    private static AnswerTable table() {
        // The table is looked up in the GRobot service registry on each call.
        DBService service = GRobot.getInstance().getServices(DBService.class.getSimpleName());
        return service.getAnswerTable();
    }

    private static String accountId() {
        return GRobotApplication.getInstance().getOpenId();
    }

    private static void post(Runnable runnable) {
        // Runs the runnable later on the main thread, after the current work returns.
        HandlerUtils.getMainHandler().post(runnable);
    }
}
