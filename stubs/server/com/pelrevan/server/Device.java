package com.pelrevan.server;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.activity.StartActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone: Robolectric plays the device, this class does what the system would do
 * around the app. It starts the stand-in server, points the app at it (the api.url setting), starts
 * the activities the app asks for, lets the main looper run while replies come back over the
 * network, and reads the screen. Used by the launcher and by the job tests.
 */
public class Device {

    public final StandInServer server;
    public final Application app;

    public Device() {
        server = StandInServer.start();
        System.setProperty("api.url", server.url());
        app = RuntimeEnvironment.getApplication();
        // A new process: the app's singletons start empty.
        reset(SharedPrefsUtil.class, "instance");
        reset(com.pelrevan.app.app.controller.UserController.class, "mInstance");
        reset(com.pelrevan.app.app.controller.DownLoadFileController.class, "mInstance");
        // FileProvider keeps each authority's roots; this device's storage folders are new.
        // Butterknife's click debounce is re-armed by a post that a previous device may have left unrun.
        try {
            Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> cls, String field) {
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
    }

    /** Saves the session of an existing user as the app does after login. */
    public void signIn(String tele) throws Exception {
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(app);
        prefs.setSession(server.login(tele));
        prefs.setUserInfo(server.userOut(server.userBy("tele", tele)).toString());
    }

    /** Launches the app as the home screen's icon does. */
    public Activity start() {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the requests in flight have been answered and handled. */
    public void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || serialTaskPending();
            quiet = busy ? 0 : quiet + 1;
            sleep(busy ? 10 : 2);
        }
    }

    /**
     * True while AsyncTask.execute's serial executor holds a task not yet finished. The pool alone
     * misses a task handed to a worker thread that has not started running it yet.
     */
    private static boolean serialTaskPending() {
        try {
            Field active = AsyncTask.SERIAL_EXECUTOR.getClass().getDeclaredField("mActive");
            active.setAccessible(true);
            synchronized (AsyncTask.SERIAL_EXECUTOR) {
                return active.get(AsyncTask.SERIAL_EXECUTOR) != null;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass on the device clock (delayed posts, countdowns), then settles. */
    public void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Starts the activity the app asked for last, as the system would; null when none. */
    public Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fragment a PopActivity hosts, or the visible one of another fragment activity. */
    public static Fragment fragment(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) return f;
            }
        }
        return activity instanceof PopActivity ? PopActivity.gCurrentFragment : null;
    }

    /** The texts shown in the given view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** One line for the screen: the activity, the fragment it shows, the texts on it. */
    public static String describe(Activity activity) {
        Fragment fragment = fragment(activity);
        StringBuilder line = new StringBuilder(activity.getClass().getSimpleName());
        if (fragment != null) line.append(" / ").append(fragment.getClass().getSimpleName());
        line.append(": ").append(texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            line.append(" + dialog ").append(texts(dialog.getWindow().getDecorView()));
        }
        return line.toString();
    }

    /** Draws the activity's window into a PNG (needs Robolectric's NATIVE graphics). */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
