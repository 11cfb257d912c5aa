package standin.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.cydefen.gaomi.base.App;
import com.cydefen.gaomi.ui.activity.mine.SplashActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part (Android is Robolectric here): starts the backend stand-in and the app as
 * Android would (App, then the launcher SplashActivity, then every screen a screen starts), and
 * reads one device command a line from standard input. Run by start.sh; see README.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    /** A started screen, the request code it was started with and the screen that started it. */
    static class Screen {
        ActivityController<? extends Activity> controller;
        int requestCode;
        Screen parent;
    }

    final List<Screen> stack = new ArrayList<>();
    /** The number pickers in the order the last show printed them. */
    final List<NumberPicker> pickers = new ArrayList<>();
    Toast lastToast;

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("gaomi.server", backend.baseUrl());
        System.out.println("backend stand-in at " + backend.baseUrl());
        DeviceApps.install(RuntimeEnvironment.getApplication());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // the microphone: silence, as fast as 16-bit mono at 44.1 kHz comes in (the app's rate)
                try {
                    // 88200 bytes are one second at that rate, so a read of 8820 bytes sleeps 100
                    // ms; the buffer itself is never written.
                    Thread.sleep(sizeInBytes * 1000L / 88200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), -1, null);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && !stack.isEmpty()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                if (!command(line)) break;
            } catch (Throwable e) {
                System.out.println("error: " + e);
            }
        }
        backend.stop();
    }

    boolean command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "show": show(); return true;
            case "type": ((EditText) need(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "tap": tap(w.length > 2 ? listed(w[1]).get(Integer.parseInt(w[2].trim()) - 1) : need(w[1])); break;
            case "row": tap(needText(line.substring(4).trim())); break;
            case "long": longClickable(find(w[1]) != null ? find(w[1]) : needText(line.substring(5).trim())).performLongClick(); break;
            case "drag": drag(need(w[1]), line.split("\\s+")); break;
            case "back": back(); break;
            case "wait": ShadowLooper.idleMainLooper(Long.parseLong(w[1]), TimeUnit.MILLISECONDS); break;
            case "shot": shot(w[1]); return true;
            case "restart":
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), -1, null);
                break;
            case "pick": pick(Integer.parseInt(w[1]), w[2]); break;
            case "file":
                File file = new File(Environment.getExternalStorageDirectory(), w[1]);
                file.getParentFile().mkdirs();
                if (file.getName().toLowerCase().matches(MediaStoreProvider.PICTURES)) DeviceApps.picture(file, 64, 64);
                else Files.write(file.toPath(), new byte[3]);
                System.out.println("put on the device: " + file);
                return true;
            case "finger": System.setProperty("standin.fingerprint", w[1]); return true;
            case "quit": return false;
            default:
                System.out.println("commands: show | type <id> <text> | tap <id> [n] | row <text> | long <id|text>"
                        + " | drag <id> <cell 1-9>... | back | wait <ms> | shot <file.png> | finger <match|nomatch|locked|none>"
                        + " | pick <n> <value> | file <path> | restart | quit");
                return true;
        }
        settle();
        show();
        return true;
    }

    /** Starts the screen an intent names, on top of the stack. */
    void launch(Intent intent, int requestCode, Screen parent) throws Exception {
        // Unlike Android, no dialog appears and every requested permission is granted at once;
        // with no requesting screen the intent goes on to ordinary resolution below.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && parent != null) {
            // the permission dialog: the person allows
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            System.out.println("(permission allowed: " + java.util.Arrays.toString(names) + ")");
            // answered as Android does, which also lets the screen's next request through
            java.lang.reflect.Method answer = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
            answer.setAccessible(true);
            answer.invoke(parent.controller.get(), requestCode, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
            return;
        }
        android.content.ComponentName app = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (app == null || !here(app.getClassName())) {
            System.out.println("(started outside the app: " + intent + (intent.getData() == null ? "" : ", handed " + intent.getData()) + ")");
            return;
        }
        if (intent.getComponent() == null) intent = new Intent(intent).setComponent(app);
        if (!stack.isEmpty()) top().controller.windowFocusChanged(false).pause().stop();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Screen screen = new Screen();
        screen.requestCode = requestCode;
        screen.parent = parent;
        stack.add(screen);
        screen.controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
    }

    static boolean here(String className) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    Screen top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs what is pending: the main looper, the background requests, started and finished screens. */
    void settle() throws Exception {
        for (int quiet = 0; quiet < 30; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            boolean changed = false;
            Application app = RuntimeEnvironment.getApplication();
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
                shadowOf(app).getNextStartedActivity();
                launch(started.intent, started.requestCode, stack.isEmpty() ? null : top());
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.controller.get().isFinishing()) {
                    finish(screen);
                    changed = true;
                }
            }
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            quiet = changed ? 0 : quiet + 1;
        }
    }

    void finish(Screen screen) {
        boolean wasTop = screen == top();
        stack.remove(screen);
        Activity activity = screen.controller.get();
        screen.controller.pause().stop().destroy();
        if (screen.requestCode >= 0 && screen.parent != null && stack.contains(screen.parent)) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(screen.parent.controller.get()).callOnActivityResult(screen.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        // Only when the finished screen was on top is the one now uncovered restarted, resumed and
        // given focus.
        if (wasTop && !stack.isEmpty()) top().controller.restart().resume().windowFocusChanged(true);
    }

    void back() {
        View window = windows().get(windows().size() - 1);
        if (window != top().controller.get().getWindow().getDecorView()) {
            window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            top().controller.get().onBackPressed();
        }
    }

    /** Turns the n-th number picker of the last show to the value it shows as the text, as a swipe would. */
    void pick(int n, String text) throws Exception {
        NumberPicker picker = pickers.get(n - 1);
        String[] shown = picker.getDisplayedValues();
        int value = shown == null ? Integer.parseInt(text.trim()) : java.util.Arrays.asList(shown).indexOf(text.trim()) + picker.getMinValue();
        java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(picker, value, true);
    }

    /** Saves a picture of the screen and its open windows (Robolectric's native graphics). */
    void shot(String file) throws Exception {
        View decor = top().controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** Drags a finger through cells of a 3x3 grid laid over the view (a pattern lock). */
    void drag(View view, String[] w) {
        long t = SystemClock.uptimeMillis();
        int n = w.length - 2;
        for (int i = 0; i < n; i++) {
            int cell = Integer.parseInt(w[i + 2]) - 1;
            float x = view.getWidth() * (cell % 3 * 2 + 1) / 6f, y = view.getHeight() * (cell / 3 * 2 + 1) / 6f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
            if (i == n - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** The root views of the current screen and of its dialogs and popups, the topmost last. */
    @SuppressWarnings("unchecked")
    List<View> windows() {
        List<View> result = new ArrayList<>();
        View decor = top().controller.get().getWindow().getDecorView();
        result.add(decor);
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : new ArrayList<>((List<View>) views.get(instance))) {
                if (view != decor && view.isShown() && activityOf(view.getContext()) == top().controller.get()) result.add(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    void show() {
        if (stack.isEmpty()) {
            System.out.println("(no screen)");
            return;
        }
        pickers.clear();
        System.out.println("== " + top().controller.get().getClass().getSimpleName());
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) System.out.println("-- window (dialog or popup)");
            print(windows.get(i), 0);
        }
    }

    /** Not drawn: not visible, or a pager page off screen. */
    static boolean unseen(View view) {
        if (view.getVisibility() != View.VISIBLE) return true;
        if (!(view.getParent() instanceof ViewPager)) return false;
        ViewPager pager = (ViewPager) view.getParent();
        return view.getLeft() + view.getWidth() <= pager.getScrollX() || view.getLeft() >= pager.getScrollX() + pager.getWidth();
    }

    void print(View view, int depth) {
        if (unseen(view)) return;
        StringBuilder line = new StringBuilder();
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
            NumberPicker picker = (NumberPicker) view;
            String[] shown = picker.getDisplayedValues();
            line.append("picker ").append(pickers.size()).append(" \"")
                    .append(shown == null ? String.valueOf(picker.getValue()) : shown[picker.getValue() - picker.getMinValue()]).append("\" ");
        }
        if (view.getId() > 0) {
            try {
                line.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
            } catch (RuntimeException ignored) {
                // a view id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) line.append('"').append(((TextView) view).getText()).append("\" ");
        else if (view instanceof TextView && ((TextView) view).getHint() != null) line.append("hint:\"").append(((TextView) view).getHint()).append("\" ");
        if (view instanceof Checkable) line.append(((Checkable) view).isChecked() ? "[x] " : "[ ] ");
        if (line.length() > 0) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) indent.append("  ");
            System.out.println(indent + line.toString() + "(" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), line.length() > 0 ? depth + 1 : depth);
        }
    }

    View find(String idName) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), idName, null);
            if (found != null) return found;
        }
        return null;
    }

    View find(View view, String idName, String text) {
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), idName, text);
                if (found != null) return found;
            }
        }
        if (idName != null && named(view, idName)) return view;
        if (text != null && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        return null;
    }

    /** The shown views with the id, in the order show lists them. */
    List<View> listed(String idName) {
        List<View> found = new ArrayList<>();
        for (View window : windows()) listed(window, idName, found);
        return found;
    }

    void listed(View view, String idName, List<View> found) {
        if (unseen(view)) return;
        if (named(view, idName)) found.add(view);
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) listed(group.getChildAt(i), idName, found);
        }
    }

    static boolean named(View view, String idName) {
        try {
            return view.getId() > 0 && idName.equals(view.getResources().getResourceEntryName(view.getId()));
        } catch (RuntimeException e) {
            return false; // a view id made in code has no name
        }
    }

    View need(String idName) {
        View view = find(idName);
        if (view == null) throw new IllegalArgumentException("no visible view with id " + idName);
        return view;
    }

    View needText(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), null, text);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no visible view shows \"" + text + "\"");
    }

    /** Taps the view, or the nearest ancestor that reacts to a tap, or the list item it is in. */
    void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                if (v.isEnabled()) v.performClick();
                else System.out.println("(disabled)");
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** The view itself when it reacts to a long press, else the nearest ancestor that does. */
    View longClickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isLongClickable()) return v;
        }
        return view;
    }
}
