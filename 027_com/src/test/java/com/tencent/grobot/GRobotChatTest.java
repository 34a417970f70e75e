/*
 * Robolectric tests open the chat robot through AndroidUnityManager.OpenGRobot and drive its real
 * views against a local HelpDeskServer. They read the robot's state from the node list of
 * MainView's private chatViewAdapter. Each test calls open() first, which waits for the
 * hot-question node. ask types into the input and taps send, then waits for at least two new
 * nodes. await polls by idling the main looper and sleeping, so answers from background threads
 * get posted and shown. Messages the robot sends to the game are captured through a UnityPlayer
 * sink.
 */
package com.tencent.grobot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.grobot.common.model.AnsComponentNode;
import com.tencent.grobot.common.model.AnsOptionNode;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.common.model.HotQuNode;
import com.tencent.grobot.common.model.QuTextNode;
import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.ui.MainView;
import com.tencent.grobot.ui.adapter.ChatAdapter;
import com.tencent.grobot.ui.view.InputView;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.grobot.HelpDeskServer;
import stub.grobot.SpeechRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat robot as the game opens it, against the help desk's stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GRobotChatTest {
    private HelpDeskServer server;
    private Activity activity;
    private final List<String> unity = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which is then read back through getPort.
        server = HelpDeskServer.start(0);
        // The robot reads the grobot.server property to find its server, so this must be set
        // before open().
        System.setProperty("grobot.server", "http://127.0.0.1:" + server.getPort());
        // Only the method name is kept, which is what the close test looks for ("OnGRobotClose").
        UnityPlayer.addMessageSink((obj, method, msg) -> unity.add(method));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // GRobot and GRobotApplication are reached statically and outlive the activity, so they
        // are shut down here before the server stops.
        GRobot.onDestroy();
        GRobotApplication.getInstance().setBackground(true);
        server.stop();
    }

    private void open() {
        // The options are a JSON string carrying openId, appId and a debugLog flag.
        AndroidUnityManager.OpenGRobot(activity, "{\"openId\":\"player1\",\"appId\":\"app\",\"debugLog\":1}");
        // Opening counts as done once the hot-question node is in the list.
        await(() -> types().contains(BaseNode.TYPE_HOT_QU));
    }

    private void await(BooleanSupplier condition) {
        // The deadline is 10 seconds. Each pass asserts it has not passed, and the failure message
        // lists the current node types.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out with nodes " + types(), System.currentTimeMillis() < end);
            // Idling runs work posted to the main thread. The 20 ms sleep gives network threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle flushes UI work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainView mainView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MainView) return (MainView) content.getChildAt(i);
        }
        // Returns null once the robot is closed, which the close test relies on.
        return null;
    }

    private List<BaseNode> nodes() {
        MainView view = mainView();
        // With no MainView there are no nodes, so callers see an empty list instead of an error.
        if (view == null) return new ArrayList<>();
        try {
            java.lang.reflect.Field adapter = MainView.class.getDeclaredField("chatViewAdapter");
            adapter.setAccessible(true);
            return ((ChatAdapter) adapter.get(view)).getDatas();
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails with the cause
            // attached.
            throw new AssertionError(e);
        }
    }

    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (BaseNode node : nodes()) types.add(node.getType());
        return types;
    }

    /**
     * Each raw content is followed by '|'. Tests can then match a whole entry such as "漂移怎么操作|" or
     * a leading entry with startsWith.
     */
    private String texts() {
        StringBuilder all = new StringBuilder();
        for (BaseNode node : nodes()) all.append(node.getRawContent()).append('|');
        return all.toString();
    }

    private void ask(String text) {
        ((EditText) activity.findViewById(R.id.container_inputView)).setText(text);
        int before = nodes().size();
        activity.findViewById(R.id.container_send).performClick();
        // Waits for more than before + 1 nodes: the question node plus at least one node after it.
        await(() -> nodes().size() > before + 1);
    }

    /** The first view under the chat list whose id is id and that shows text (null: any). */
    private View find(View root, int id, String text) {
        // Depth-first, pre-order search. With a non-null text, any view carrying the id is cast to
        // TextView.
        if (root.getId() == id && (text == null || ((TextView) root).getText().toString().equals(text))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View layoutAndFind(int id, String text) {
        View list = mainView().findViewById(R.id.chatView);
        // The list is measured and laid out at 1080 by 20000 so that RecyclerView creates and
        // binds its rows. Without this, find has no row views to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return find(list, id, text);
    }

    @Test
    public void openShowsWelcomeAndCloseTellsTheGame() {
        open();
        assertTrue(texts().contains("智能客服"));
        activity.findViewById(R.id.closeBtn).performClick();
        // Closing removes MainView from the content view.
        assertEquals(null, mainView());
        assertTrue(unity.contains("OnGRobotClose"));
    }

    @Test
    public void askShowsQuestionAnswerAndOptions() {
        open();
        ask("充值没到账");
        await(() -> texts().contains("5分钟内到账"));
        // Takes the last question node. Its status is 1 here, against status 2 in the banned-word
        // test.
        QuTextNode question = (QuTextNode) nodes().get(types().lastIndexOf(BaseNode.TYPE_QU_TEXT));
        assertEquals(1, question.status);
        assertTrue(nodes().get(nodes().size() - 1) instanceof AnsOptionNode);
    }

    @Test
    public void aOnePartAnswerScrollsIntoView() {
        open();
        ask("充值没到账");
        ask("hi");
        // The 100 ms idle lets delayed work such as scrolling run. The last attached row must then
        // show the newest node's text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView list = mainView().findViewById(R.id.chatView);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals(nodes().get(nodes().size() - 1).getRawContent(), ((TextView) last.findViewById(R.id.chat_content)).getText().toString());
    }

    @Test
    public void bannedWordMarksTheQuestionFailed() {
        open();
        ((EditText) activity.findViewById(R.id.container_inputView)).setText("哪里买外挂");
        activity.findViewById(R.id.container_send).performClick();
        // The test needs both the failed status 2 on the last node and a toast, since the two may
        // arrive in separate passes.
        await(() -> types().contains(BaseNode.TYPE_QU_TEXT) && ((QuTextNode) nodes().get(nodes().size() - 1)).status == 2
                && ShadowToast.getLatestToast() != null);
        // The toast uses a custom view; its toast_title carries the message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_title);
        assertEquals(activity.getString(R.string.exist_sensitive_words), toast.getText().toString());
    }

    @Test
    public void hotQuestionAndOptionAreAsked() {
        open();
        // The hot question is found by id and text after layout. Tapping it asks that question,
        // whose answer includes a component node.
        layoutAndFind(R.id.hot_content3, "怎么获得新赛车").performClick();
        await(() -> types().contains(BaseNode.TYPE_ANS_COMPONENT));
        ask("充值");
        // Waits until the last node is an option node, so the option rows exist before one is
        // looked up.
        await(() -> types().get(types().size() - 1) == BaseNode.TYPE_ANS_OPTION);
        layoutAndFind(R.id.option_text_item_layout, "如何申请退款").performClick();
        await(() -> texts().contains("7天内"));
    }

    @Test
    public void emptySendAsksTheAssociatedQuestion() {
        open();
        EditText input = activity.findViewById(R.id.container_inputView);
        // The hint shows a question. An empty send asks that question, and the hint then moves on
        // to the next one.
        assertEquals("漂移技巧有哪些", input.getHint().toString());
        ask("");
        await(() -> texts().contains("小喷"));
        assertEquals("如何查看充值订单", input.getHint().toString());
    }

    @Test
    public void emptySendAfterTheHintsAreGoneAsksTheShownHint() {
        open();
        EditText input = activity.findViewById(R.id.container_inputView);
        ((InputView) activity.findViewById(R.id.inputView)).setHintSource(new ArrayList<>());
        ask("");
        assertTrue(texts().contains(input.getHint() + "|"));
    }

    @Test
    public void recordButtonAsksWhatWasSaid() {
        // RECORD_AUDIO is granted so the record button can start recording.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        // Sets the phrase the SpeechRecorder will report as heard.
        SpeechRecorder.hear("漂移怎么操作。");
        View record = activity.findViewById(R.id.container_record);
        // A DOWN event followed by a long click starts recording, which shows a dialog.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        record.performLongClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        long start = System.currentTimeMillis();
        // Holds the press for more than 1200 ms of wall time before the UP event is sent.
        await(() -> System.currentTimeMillis() - start > 1200);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> texts().contains("小喷"));
        // The question is stored without the trailing "。" of the heard phrase, as the "|" right
        // after the text shows.
        assertTrue(texts().contains("漂移怎么操作|"));
    }

    @Test
    public void answerPicturesLoadAndOpenLarge() {
        open();
        ask("新赛车怎么获得");
        await(() -> types().contains(BaseNode.TYPE_ANS_COMPONENT));
        AnsComponentNode pictures = (AnsComponentNode) nodes().get(types().indexOf(BaseNode.TYPE_ANS_COMPONENT));
        // The answer's component node holds two picture items.
        assertEquals(2, pictures.nodeItemList.size());
        ImageView picture = (ImageView) layoutAndFind(R.id.chat_picture, null);
        // Waits until the image load has set a RoundedBitmapDrawable on the picture.
        await(() -> picture.getDrawable() instanceof RoundedBitmapDrawable);
        ((View) picture.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The large-picture dialog's indicator reads "1/1".
        assertEquals("1/1", ((TextView) dialog.findViewById(R.id.indicator)).getText().toString());
    }

    @Test
    public void historyIsShownAgainAfterReopen() {
        open();
        ask("账号被封了");
        await(() -> texts().contains("申诉"));
        activity.findViewById(R.id.closeBtn).performClick();
        open();
        // After closing and reopening, the list starts with the earlier question, so the history
        // was kept.
        assertEquals(BaseNode.TYPE_QU_TEXT, (int) types().get(0));
        assertTrue(texts().startsWith("账号被封了|"));
    }

    @Test
    public void emptyQuestionWithoutHintIsRefused() {
        // Stopping the server first makes the open fail. The test waits for the dialog with a
        // dialog_conform button.
        server.stop();
        AndroidUnityManager.OpenGRobot(activity, "{\"openId\":\"player1\"}");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform) != null);
        activity.findViewById(R.id.container_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_title);
        assertEquals(activity.getString(R.string.toast_send_empty_message), toast.getText().toString());
        // The refused empty send adds no question node.
        assertFalse(types().contains(BaseNode.TYPE_QU_TEXT));
    }
}
