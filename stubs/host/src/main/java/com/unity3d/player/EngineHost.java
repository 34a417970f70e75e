package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowLooper;

import stubs.android.CalendarProvider;
import local.backend.BackendServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the engine's part, played under Robolectric (the Android host). It launches the
 * manifest's launcher Activity, then reads the game's calls from standard input, one a line:
 * {@code [Class.]method arg ...} (no class: the launcher Activity), with {@code 'quoted'} or
 * {@code "quoted"} arguments; and {@code screen} (with each shown view's bounds), {@code click ID-NAME},
 * {@code type ID-NAME TEXT} ({@code type TEXT}: the focused field), {@code tap X Y}, {@code back} (the BACK key),
 * {@code hold ID-NAME [SECONDS]} (press and hold), {@code wait SECONDS}, {@code shot FILE.png}, {@code home} (the user leaves the app and comes back), {@code quit}. It
 * prints each result and every UnitySendMessage; an interface argument given as {@code print} is
 * the game's listener object and prints each call it gets. It also plays the launcher that places a
 * pinned home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineHost {
    static PrintStream out = System.out;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<String, String> classNames = new HashMap<>();

    public static void main(String[] args) {
        // The game Activity reads the JVM's own clock (counted from boot, as a device's nanoTime), so GetNanoTime's float keeps its milliseconds.
        System.setProperty("org.robolectric.classesToNotInstrumentRegex", "com\\.tencent\\.tmgp\\.speedmobile\\.speedmobile");
        Result result = new JUnitCore().run(EngineHost.class);
        result.getFailures().forEach(f -> out.println("!! " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The device's clock is set to the wall time; the app reads it (robolectric.properties), and only wait runs it on.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The window manager places each window as Android's does: at its measured size, by its gravity and x/y, moved into the screen.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        UnityPlayer.addMessageSink((obj, method, msg) -> out.println("UnitySendMessage " + obj + "." + method + ": " + msg));
        Application app = RuntimeEnvironment.getApplication();
        // The user granted the permissions the manifest asks for.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked == null ? new String[0] : asked);
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        // Frames follow the app's clock, as on a device: the clock moves only by wait, a frame asked for is drawn at its time.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ZERO);
        // The launcher takes widget pins (placeWidgets places them); WeChat is installed, as on a phone with it.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.versionName = "8.0.1";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        startBackend();
        bindServices(app);
        launch(launcherIntent(app));
        settle();
        out.println("ready: " + top().getClass().getName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        int toasts = 0;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                command(line);
            } catch (Throwable t) {
                Throwable cause = t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t;
                out.println("!! " + cause);
            }
            settle();
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) { // the newest toast the app showed
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
                out.println("toast: " + (text != null ? text : texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView())));
            }
        }
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
    }

    private void command(String line) throws Exception {
        List<String> words = split(line);
        String head = words.get(0);
        switch (head) {
            case "screen":
                for (View window : windows()) {
                    dump(window, "");
                }
                for (int id : placedWidgets) { // the launcher's home screen
                    out.println("home-screen widget " + id);
                    View widget = shadowOf(AppWidgetManager.getInstance(top())).getViewFor(id);
                    if (widget != null) dump(widget, "  ");
                }
                return;
            case "click": {
                View view = find(words.get(1), false);
                if (view.getParent() instanceof android.widget.AdapterView) { // a list or grid row: its item click
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    out.println(list.performItemClick(view, position, list.getItemIdAtPosition(position))
                            ? "clicked " + words.get(1) : "not clickable: " + words.get(1));
                    return;
                }
                out.println(view.performClick() ? "clicked " + words.get(1) : "not clickable: " + words.get(1));
                return;
            }
            case "type": { // the field gets the text as from the keyboard: through its input connection; type TEXT: the focused field
                View field = words.size() > 2 ? view(words.get(1)) : focusedWindow().findFocus();
                String name = words.size() > 2 ? words.get(1) : "the focused field";
                if (field == null) throw new IllegalArgumentException("no field has the focus (tap one)");
                field.requestFocus();
                android.view.inputmethod.InputConnection input = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
                if (input == null) throw new IllegalArgumentException("not a text field: " + name);
                input.commitText(String.join(" ", words.subList(words.size() > 2 ? 2 : 1, words.size())), 1);
                out.println("typed " + name);
                return;
            }
            case "tap": {
                tap(Integer.parseInt(words.get(1)), Integer.parseInt(words.get(2)));
                return;
            }
            case "hold": {
                hold(find(words.get(1), true), words.size() > 2 ? (long) (Double.parseDouble(words.get(2)) * 1000) : 1500);
                out.println("held " + words.get(1));
                return;
            }
            case "wait": // the user waits: the app's clock runs on (it stands still between commands) in steps of 50 ms, after each of which every looper runs its due work, as on a device
                for (long left = (long) (Double.parseDouble(words.get(1)) * 1000), step; left > 0; left -= step) {
                    step = Math.min(left, 50);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
                    for (Looper looper : ShadowLooper.getAllLoopers()) {
                        if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
                    }
                }
                out.println("waited " + words.get(1));
                return;
            case "back": { // the BACK key, down and up, to the focused window
                View focused = focusedWindow();
                long now = SystemClock.uptimeMillis();
                focused.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                focused.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                return;
            }
            case "home": {
                ActivityController<? extends Activity> current = stack.get(stack.size() - 1);
                current.pause().stop();
                current.restart().resume(); // restart() runs onRestart and onStart
                return;
            }
            case "shot": {
                View root = top().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                for (View window : windows()) { // the Activity's window, then the dialogs and popups over it, topmost last
                    if ((flags(window) & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        canvas.drawColor(Color.argb((int) (((WindowManager.LayoutParams) window.getLayoutParams()).dimAmount * 255), 0, 0, 0));
                    }
                    int[] at = new int[2];
                    window.getLocationOnScreen(at);
                    canvas.save();
                    canvas.translate(at[0], at[1]);
                    window.draw(canvas);
                    canvas.restore();
                }
                try (FileOutputStream file = new FileOutputStream(new File(words.get(1)).getAbsoluteFile())) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
                }
                out.println("shot " + words.get(1) + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
                return;
            }
            default:
                call(head, words.subList(1, words.size()));
        }
    }

    /** A touch down and up at a point of the screen, sent to the topmost window that takes it (as a device's input does). */
    private void tap(int x, int y) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            int flags = flags(root);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + root.getWidth() && y < at[1] + root.getHeight();
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0 || !inside && (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) != 0) {
                continue;
            }
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, x - at[0], y - at[1], 0);
                event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                root.dispatchTouchEvent(event);
                event.recycle();
            }
            out.println("tapped " + x + " " + y);
            return;
        }
    }

    /** Presses the view, long-presses it, keeps it pressed for ms (the app runs meanwhile), releases it. */
    private void hold(View view, long ms) throws Exception {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.performLongClick();
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 1, 1, 0));
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
    }

    /** Runs what is due on the main looper; a frame asked for is drawn at the clock's time (frames follow the clock, which only wait moves). */
    private static void idle() {
        if (ShadowChoreographer.getNextVsyncTimeNanos() != 0) {
            ShadowSystemClock.advanceBy(java.time.Duration.ofNanos(1)); // a nanosecond: the clock's listeners hand the frame on
        }
        ShadowLooper.idleMainLooper();
    }

    /** Calls a method by name: a static one of a class, or one of an instance that the app holds. */
    private void call(String target, List<String> args) throws Exception {
        int dot = target.lastIndexOf('.');
        Class<?> cls = dot < 0 ? top().getClass() : findClass(target.substring(0, dot));
        String name = target.substring(dot + 1);
        Method method = null;
        Object[] values = null;
        int best = Integer.MAX_VALUE;
        for (Method candidate : cls.getMethods()) {
            if (!candidate.getName().equals(name)) {
                continue;
            }
            int[] misfit = {0};
            try {
                Object[] converted = convert(candidate.getParameterTypes(), args, misfit);
                if (converted != null && misfit[0] < best) { // the overload that fits the words best
                    method = candidate;
                    values = converted;
                    best = misfit[0];
                }
            } catch (IllegalArgumentException e) {
                // another overload takes these words
            }
        }
        if (method != null) {
            Object self = Modifier.isStatic(method.getModifiers()) ? null : instanceOf(cls);
            Object result = method.invoke(self, values);
            idle();
            if (method.getReturnType() != void.class) {
                out.println("=> " + (result != null && result.getClass().isArray() ? arrayString(result) : result));
            } else {
                out.println("=> done");
            }
            return;
        }
        throw new NoSuchMethodException(cls.getName() + "." + name + " with " + args.size() + " argument(s)");
    }

    private Object instanceOf(Class<?> cls) throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (cls.isInstance(stack.get(i).get())) {
                return stack.get(i).get();
            }
        }
        if (!instances.containsKey(cls)) {
            Object instance;
            try {
                instance = cls.getMethod("getInstance").invoke(null);
            } catch (NoSuchMethodException e) {
                instance = cls.getDeclaredConstructor().newInstance();
            }
            instances.put(cls, instance);
        }
        return instances.get(cls);
    }

    /** Converts the words to the parameter types; Context and Activity parameters take the top Activity, a Configuration its own. */
    private Object[] convert(Class<?>[] types, List<String> args, int[] misfit) {
        int contexts = 0;
        for (Class<?> type : types) {
            if (Context.class.isAssignableFrom(type) || type == Configuration.class) {
                contexts++;
            }
        }
        boolean fill = args.size() == types.length - contexts && contexts > 0;
        if (args.size() != types.length && !fill) {
            return null;
        }
        Object[] values = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (fill && Context.class.isAssignableFrom(type)) {
                values[i] = type.isInstance(top()) ? top() : top().getApplicationContext();
                continue;
            }
            if (fill && type == Configuration.class) {
                values[i] = top().getResources().getConfiguration();
                continue;
            }
            String word = args.get(next++);
            values[i] = value(type, word);
            misfit[0] += misfit(type, word);
        }
        return values;
    }

    /** How badly a type fits a word: a whole number is best an int, then a long; a number or true/false is not text. */
    private static int misfit(Class<?> type, String word) {
        boolean whole = word.matches("-?\\d+");
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            return whole || word.matches("-?[\\d.]+|true|false") ? 3 : 0;
        }
        return type == long.class || type == Long.class ? 1 : (type == float.class || type == double.class) && whole ? 2 : 0;
    }

    private static Object value(Class<?> type, String word) {
        if (word.equals("null") && !type.isPrimitive()) {
            return null;
        }
        if (word.startsWith("@id/")) { // a view id by its name, e.g. a page's anchor
            if (type != int.class && type != Integer.class) throw new IllegalArgumentException("not a view id: " + word);
            Context app = RuntimeEnvironment.getApplication();
            return app.getResources().getIdentifier(word.substring(4), "id", app.getPackageName());
        }
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            return word;
        } else if (type == int.class || type == Integer.class) {
            return Integer.parseInt(word);
        } else if (type == long.class || type == Long.class) {
            return Long.parseLong(word);
        } else if (type == float.class || type == Float.class) {
            return Float.parseFloat(word);
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(word);
        } else if (type == boolean.class || type == Boolean.class) {
            if (!word.equals("true") && !word.equals("false")) throw new IllegalArgumentException("not a boolean: " + word);
            return Boolean.parseBoolean(word);
        } else if (type.isInterface() && word.equals("print")) {
            return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : type.getSimpleName();
                out.println(type.getSimpleName() + "." + m.getName() + ": " + (a == null ? "" : Arrays.deepToString(a)));
                return null;
            });
        } else if (type == String[].class) {
            return word.isEmpty() ? new String[0] : word.split(",");
        } else if (type == int[].class) {
            return Arrays.stream(word.isEmpty() ? new String[0] : word.split(",")).mapToInt(Integer::parseInt).toArray();
        } else if (type == byte[].class) {
            return word.getBytes();
        } else if (type == java.nio.ByteBuffer.class) { // a,b: the bytes (e.g. PCM samples), in a direct buffer as an engine passes
            String[] parts = word.isEmpty() ? new String[0] : word.split(",");
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocateDirect(parts.length);
            for (String part : parts) {
                buffer.put((byte) Integer.parseInt(part));
            }
            return buffer.flip();
        } else if (type == short[].class) {
            String[] parts = word.isEmpty() ? new String[0] : word.split(",");
            short[] shorts = new short[parts.length];
            for (int i = 0; i < parts.length; i++) {
                shorts[i] = Short.parseShort(parts[i]);
            }
            return shorts;
        }
        throw new IllegalArgumentException("cannot pass '" + word + "' as " + type.getSimpleName());
    }

    private static String arrayString(Object array) {
        if (array instanceof int[]) return Arrays.toString((int[]) array);
        if (array instanceof byte[]) return Arrays.toString((byte[]) array);
        if (array instanceof long[]) return Arrays.toString((long[]) array);
        return Arrays.deepToString((Object[]) array);
    }

    /** A class by its full name, or by its simple name among the app's classes. */
    private Class<?> findClass(String name) throws Exception {
        if (classNames.isEmpty()) {
            index();
        }
        String full = name.contains(".") ? name : classNames.getOrDefault(name, name);
        return Class.forName(full, true, getClass().getClassLoader());
    }

    private void index() throws Exception {
        Enumeration<URL> roots = getClass().getClassLoader().getResources("com/android/tools/test_config.properties");
        while (roots.hasMoreElements()) {
            String url = roots.nextElement().toString();
            String base = url.substring(0, url.length() - "com/android/tools/test_config.properties".length());
            if (base.startsWith("jar:file:")) {
                try (JarFile jar = new JarFile(new File(new URL(base.substring(4, base.length() - 2)).toURI()))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        addClass(e.nextElement().getName());
                    }
                }
            } else if (base.startsWith("file:")) {
                File dir = new File(new URL(base).toURI());
                indexDir(dir, dir.getPath().length() + 1);
            }
        }
    }

    private void indexDir(File dir, int prefix) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) indexDir(file, prefix);
            else addClass(file.getPath().substring(prefix).replace(File.separatorChar, '/'));
        }
    }

    private void addClass(String entry) {
        if (entry.endsWith(".class") && !entry.contains("$")) {
            String full = entry.substring(0, entry.length() - 6).replace('/', '.');
            classNames.putIfAbsent(full.substring(full.lastIndexOf('.') + 1), full);
        }
    }

    /** Starts the backend stand-in on loopback and points the app's server setting at it. */
    static void startBackend() throws Exception {
        int[] ports = new BackendServer(new File(System.getProperty("tmes.backend.data", "stubs/server/data"))).start();
        System.setProperty("tmes.backend", "127.0.0.1:" + ports[0]);
        System.setProperty("tmes.backend.conn", "127.0.0.1:" + ports[1]);
        System.setProperty("live.server", "http://127.0.0.1:" + ports[0]);
        out.println("backend: tmes.backend=" + System.getProperty("tmes.backend") + " tmes.backend.conn=" + System.getProperty("tmes.backend.conn")
                + " live.server=" + System.getProperty("live.server"));
    }

    /** Android's part for bound services: a bindService creates the manifest's service and hands onBind the caller's intent. */
    static void bindServices(Application app) {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher Activity in the manifest");
        }
        return main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until it stays idle, and plays Android's part for started and finished Activities. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 8000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            idle();
            busy |= startNext() | finishTop() | grantPermissions() | placeWidgets();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private final List<Integer> placedWidgets = new ArrayList<>();

    /** The launcher's part for a pinned widget: it places it, and the system asks the provider for its views (onUpdate). */
    private boolean placeWidgets() {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        boolean placed = false;
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(update, 0)) {
            ComponentName provider = new ComponentName(app, receiver.activityInfo.name);
            for (int id : AppWidgetManager.getInstance(app).getAppWidgetIds(provider)) {
                if (!placedWidgets.contains(id)) {
                    placedWidgets.add(id);
                    out.println("placed widget " + id + " " + receiver.activityInfo.name);
                    app.sendBroadcast(new Intent(update).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
                    placed = true;
                }
            }
        }
        return placed;
    }

    private ShadowActivity.PermissionsRequest answered;

    /** Plays the user's part in the permission dialog: what the app asks for is granted. */
    private boolean grantPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        out.println("granted " + String.join(",", request.requestedPermissions));
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private boolean startNext() throws Exception {
        ShadowActivity shadow = shadowOf(top());
        Intent next = shadow.getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return false;
        }
        out.println("start " + next.getComponent().getClassName());
        launch(next);
        return true;
    }

    private boolean finishTop() {
        if (stack.size() < 2 || !top().isFinishing()) {
            return false;
        }
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        ShadowActivity finished = shadowOf(done.get());
        done.pause().stop().destroy();
        out.println("finish " + done.get().getClass().getName());
        ShadowActivity.IntentForResult forResult = shadowOf(top()).getNextStartedActivityForResult();
        if (forResult != null) {
            shadowOf(top()).receiveResult(forResult.intent, finished.getResultCode(), finished.getResultIntent());
        }
        stack.get(stack.size() - 1).resume();
        return true;
    }

    private View find(String idName, boolean longClick) {
        View view = view(idName);
        while (!view.isClickable() && !(longClick && view.isLongClickable()) && view.getParent() instanceof View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The topmost shown view of that id name, or the topmost shown text holding it, in the topmost window that has one. */
    private View view(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
            view = id == 0 ? null : shown(windows.get(i), v -> v.getId() == id);
            if (view == null) {
                view = shown(windows.get(i), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(idName));
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id or text " + idName);
        }
        return view;
    }

    /** The top Activity's window and the shown windows opened over it (popups, dialogs), the topmost last. */
    private List<View> windows() {
        View decor = top().getWindow().getDecorView();
        List<View> over = new ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root == decor) {
                over.clear();
            } else if (root != null && root.isShown()) {
                over.add(root);
            }
        }
        over.add(0, decor);
        return over;
    }

    /** The focused window: the topmost that takes focus. */
    private View focusedWindow() {
        View focused = null;
        for (View window : windows()) {
            focused = focused == null || (flags(window) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ? window : focused;
        }
        return focused;
    }

    private static int flags(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) window.getLayoutParams()).flags : 0;
    }

    /** The texts a view shows (a toast's own view), in order. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            texts.append(texts.length() > 0 && !text.isEmpty() ? " " : "").append(text);
        }
        return texts.toString();
    }

    /** The topmost shown view (the last drawn) that matches: a user reaches no gone view, nor one under a hidden parent. */
    private static View shown(View view, java.util.function.Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        } else if (view.isShown()) { // its bounds on the screen, for tap X Y
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            line.append(" [").append(at[0]).append(',').append(at[1]).append("][").append(at[0] + view.getWidth()).append(',').append(at[1] + view.getHeight()).append(']');
        }
        if (view.isClickable()) line.append("");
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Splits a line into words; 'single' and "double" quotes group words. */
    static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        char quote = 0;
        for (char c : line.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else word.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                if (word == null) word = new StringBuilder();
            } else if (Character.isWhitespace(c)) {
                if (word != null) words.add(word.toString());
                word = null;
            } else {
                if (word == null) word = new StringBuilder();
                word.append(c);
            }
        }
        if (word != null) words.add(word.toString());
        return words;
    }
}
