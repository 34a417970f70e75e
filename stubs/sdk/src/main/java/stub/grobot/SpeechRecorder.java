// Stand-in for the voice SDK's microphone and speech-to-text engine (a device): it hears what hear() says.
package stub.grobot;

/**
 * A recording hears the words last given to hear() (the start or a test plays the user's voice);
 * stop() returns them once, or null when nothing was heard.
 */
public class SpeechRecorder {
    private static volatile String heard;
    private boolean recording;

    public static void hear(String words) {
        heard = words;
    }

    public boolean start() {
        recording = true;
        return true;
    }

    public String stop() {
        if (!recording) {
            return null;
        }
        recording = false;
        String words = heard;
        heard = null;
        return words;
    }
}
