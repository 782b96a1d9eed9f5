// Stand-in for the phone that hosts the app (Robolectric is its host here): it launches the launcher activity of the
// merged manifest, brings each activity that the app starts to the front as Android would (a singleTask one already
// open comes back with the new intent; a result goes back to the activity that asked for it), runs the main looper
// while the app's background requests finish, and reads what the screen in front shows.
package com.calrolin.mall.stub;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrolin.mall.config.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

public class Phone {
    /** Intents the app started that no activity of its own answers (browser, installer, other apps). */
    public final List<Intent> outside = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<ActivityController<? extends Activity>> started = new HashSet<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** An activity started for a result -> the one that asked for it and the request code. */
    private final Map<ActivityController<? extends Activity>, Request> requests = new HashMap<>();
    /** Results on their way back to an activity: handed over when it comes to the front, before it resumes. */
    private final Map<ActivityController<? extends Activity>, List<Runnable>> results = new HashMap<>();

    private static final class Request {
        final ActivityController<? extends Activity> from;
        final int code;

        Request(ActivityController<? extends Activity> from, int code) {
            this.from = from;
            this.code = code;
        }
    }

    /** Points the app at the backend, as the address setting does (the web address without the trailing "/"). */
    public Phone(MallBackend backend) {
        AppConfig.SERVER_FORMAL_ADDRESS = backend.url();
        AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW = backend.url().substring(0, backend.url().length() - 1);
    }

    /** Taps the app's icon: starts the launcher activity of the manifest. */
    public Activity launchApp() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts an activity as the system would for an intent naming it, and lets it settle. */
    public Activity start(Intent intent) {
        open(intent);
        settle();
        return front();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // as on a device, an activity that finishes in onCreate is never started, shown or resumed
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
                started.add(controller);
            }
            stack.push(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity in front, once finished ones are gone. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T front() {
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                it.remove();
                // A finished activity is stopped and destroyed before the one below restarts.
                // Android resumes the one below first.
                end(controller);
            }
        }
        toFront(null);
        return stack.isEmpty() ? null : (T) stack.peek().get();
    }

    /** The activity on top of the stack comes back: started again if it was stopped, given its results (and a new intent), resumed. */
    private void toFront(Intent newIntent) {
        ActivityController<? extends Activity> top = stack.peek();
        if (top == null) {
            return;
        }
        boolean back = stopped.remove(top);
        if (back) {
            top.restart();
        }
        List<Runnable> handed = results.remove(top);
        if (handed != null) {
            handed.forEach(Runnable::run);
        }
        if (newIntent != null) {
            top.newIntent(newIntent);
        }
        if (back) {
            top.resume();
        }
    }

    /** singleTask: an instance already open is brought to the front with the intent, the screens above it closed. */
    private boolean reopened(Intent intent) {
        try {
            // Only the singleTask mode is honoured. A singleTop activity already on top, or an
            // intent with FLAG_ACTIVITY_CLEAR_TOP, gets a new instance here, where Android would
            // hand the intent to the open one.
            if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (ActivityController<? extends Activity> open : stack) {
            if (open.get().getClass().getName().equals(intent.getComponent().getClassName()) && !open.get().isFinishing()) {
                while (stack.peek() != open) {
                    stack.peek().get().finish();
                    end(stack.pop());
                }
                toFront(intent);
                return true;
            }
        }
        return false;
    }

    /** The request code the app started this intent with (negative: not for a result), from the record of starts. */
    private static int requestCode(Activity from, Intent intent) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (started.intent == intent) {
                return started.requestCode;
            }
        }
        return -1;
    }

    private void end(ActivityController<? extends Activity> controller) {
        if (!controller.get().isDestroyed()) {
            if (started.contains(controller) && !stopped.contains(controller)) {
                controller.pause().stop();
            }
            controller.destroy();
        }
        started.remove(controller);
        stopped.remove(controller);
        Request request = requests.remove(controller);
        if (request != null) {
            ShadowActivity finished = shadowOf(controller.get());
            int resultCode = finished.getResultCode();
            Intent data = finished.getResultIntent();
            results.computeIfAbsent(request.from, k -> new ArrayList<>())
                    .add(() -> shadowOf(request.from.get()).callOnActivityResult(request.code, resultCode, data));
        }
    }

    /** Closes every screen still open, as the system does when the app's task is removed. */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            if (!controller.get().isFinishing()) {
                controller.get().finish();
            }
            end(controller);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Presses the back key on the activity in front. */
    public Activity back() {
        front().onBackPressed();
        settle();
        return front();
    }

    /** Clicks a view (a tap: enough apart from the last one for the app's double-click guards) and lets the app settle. */
    public void click(View view) {
        clock(300);
        view.performClick();
        settle();
    }

    public void click(int id) {
        click(front().findViewById(id));
    }

    /** Lets time pass on the phone's clock (timers, countdowns), bringing up what they start. */
    public void clock(long millis) {
        for (long left = millis; left > 0; left -= 100) {
            ShadowLooper.idleMainLooper(Math.min(100, left), java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }
    }

    /**
     * Runs the main looper until the app is quiet: no task due on the main thread, no request or background work
     * running, and every activity it started is in front.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(android.os.Looper.getMainLooper()).isIdle() || backgroundBusy();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                busy = true;
                // An intent with no component goes to outside even when one of the app's own
                // intent filters matches it. Android would resolve it to that activity.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    ActivityController<? extends Activity> covered = stack.peek();
                    int requestCode = covered == null ? -1 : requestCode(covered.get(), next);
                    if (covered != null && started.contains(covered) && !covered.get().isFinishing() && stopped.add(covered)) {
                        // Pause and stop both run here before the new activity is created. Android
                        // stops the covered activity only after the new one is shown, and leaves
                        // it just paused when the new one is translucent.
                        covered.pause().stop();
                    }
                    if (!reopened(next)) {
                        open(next);
                        if (requestCode >= 0) {
                            requests.put(stack.peek(), new Request(covered, requestCode));
                        }
                    }
                } else {
                    outside.add(next);
                }
            }
            front();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean backgroundBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("RxComputationThreadPool")
                    || name.startsWith("RxNewThreadScheduler") || name.startsWith("OkHttp http")
                    || name.startsWith("OkHttp Dispatcher"))
                    && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The texts the screen in front shows, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(front().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Saves a picture of the screen in front as a PNG. */
    public void screenshot(File file) throws IOException {
        View root = front().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
