package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player view (outside code, not rebuilt). It holds the engine's
 * surface and the members the host Activity reaches by reflection, and hands each message the app
 * sends to the game to the start's output.
 */
public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    /** The Activity that hosts the engine; set when it is created. */
    public static Activity currentActivity;

    /** Receives every message sent to the game; the start prints them. */
    public interface MessageSink {
        void onMessage(String gameObject, String method, String message);
    }

    private static final List<MessageSink> sinks = new ArrayList<>();

    /** The engine's GL surface ("n" in the engine's own build). */
    private final SurfaceView n;
    /** The resolution the engine started with ("v", "w"). */
    private int v;
    private int w;
    private int width;
    private int height;

    public UnityPlayer(Context context) {
        super(context);
        n = new SurfaceView(context);
        addView(n, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        v = context.getResources().getDisplayMetrics().widthPixels;
        w = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void addMessageSink(MessageSink sink) {
        sinks.add(sink);
    }

    public static void removeMessageSink(MessageSink sink) {
        sinks.remove(sink);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
        for (MessageSink sink : new ArrayList<>(sinks)) {
            sink.onMessage(gameObject, method, message);
        }
    }

    /** Queues a task on the engine's thread; here, the main looper. */
    private void c(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Resizes the engine's render target. */
    private void nativeResize(int initialWidth, int initialHeight, int newWidth, int newHeight) {
        width = newWidth;
        height = newHeight;
        Log.i(TAG, "resolution " + initialWidth + "x" + initialHeight + " -> " + newWidth + "x" + newHeight);
    }

    public String getResolution() {
        return width + "x" + height;
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "focus " + hasFocus);
    }
}
