/*
 * Shared set-up for the tests in this package. setUp starts one BackendServer on its first call
 * and puts its two addresses in system properties for the code under test. On every call it builds
 * a fresh Activity for UnityPlayer and APIManager, and clears the recorded game messages. await
 * drives the main looper until a recorded message contains the given text, and removes that
 * message from the list.
 */
package com.tencent.tmes.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import local.backend.BackendServer;
import org.robolectric.Robolectric;

/** Test host: the backend stand-in, bound services created by bindService, a game Activity, the game's messages. */
class LiveHost {
    /**
     * Static, so a single server with its data from ../stubs/server/data serves every setUp call
     * in the JVM.
     */
    static BackendServer server;
    /**
     * These are the messages sent to the game, each as "object.method message". await consumes
     * them.
     */
    static final List<String> messages = new ArrayList<>();

    static Activity setUp() throws Exception {
        if (server == null) {
            server = new BackendServer(new File("../stubs/server/data"));
            int[] ports = server.start();
            // The first port serves HTTP ("tmes.backend") and the second serves the long
            // connection ("tmes.backend.conn").
            System.setProperty("tmes.backend", "127.0.0.1:" + ports[0]);
            System.setProperty("tmes.backend.conn", "127.0.0.1:" + ports[1]);
        }
        // This makes Robolectric create the real services on bindService, so the SDK's bound
        // services run in the test.
        System.setProperty("robolectric.bindRealServices", "true");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        APIManager.CONTEXT = activity;
        // Messages from an earlier test are cleared, so await only sees this test's messages.
        messages.clear();
        UnityPlayer.addMessageSink((obj, method, msg) -> messages.add(obj + "." + method + " " + msg));
        return activity;
    }

    /** Runs the main looper until a message to the game contains text (network answers come from other threads). */
    static String await(String text) throws InterruptedException {
        // The loop tries up to 200 times with a 25 ms sleep, about five seconds of wall time,
        // before it fails with the messages seen so far.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The loop walks a copy of the list because the sink may add to it while the loop
            // runs.
            for (String m : new ArrayList<>(messages)) {
                if (m.contains(text)) {
                    // The match is removed, so a second await for the same text needs a new
                    // message.
                    messages.remove(m);
                    return m;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no message with " + text + " in " + messages);
    }
}
