package com.zenrifen.proappthree;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import feed.FeedServer;

/**
 * Plays the device's part for the app under Robolectric: grants the manifest's permissions, builds
 * each activity the app starts, finishes those it finishes, and runs the main looper and its clock
 * while requests to the feed stand-in finish. Intents that leave the app are kept in leaving.
 */
public class Device {
    public static final long QUIET_MS = 400;
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    public final List<Intent> leaving = new ArrayList<>();
    public TextToSpeech readySpeech;
    /** What a new engine reports when ready: ERROR stands for a device whose engine fails to start. */
    public int speechStatus = TextToSpeech.SUCCESS;

    public Device() throws Exception {
        if (System.getProperty("feed.url") == null) {
            FeedServer.start();
        }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    }

    public Device start(Intent intent) throws Exception {
        launch(intent);
        settle();
        return this;
    }

    public Activity top() {
        return activities.get(activities.size() - 1).get();
    }

    public void launch(Intent intent) throws ClassNotFoundException {
        if (!activities.isEmpty() && !top().isFinishing()) {
            activities.get(activities.size() - 1).pause().stop();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.add(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Runs the main looper until nothing has been due, started or finished for QUIET_MS; then the
     * text-to-speech engine reports a new TextToSpeech ready, as a slow engine would.
     */
    public void settle() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietUntil = System.currentTimeMillis() + QUIET_MS;
        while (true) {
            if (System.currentTimeMillis() >= quietUntil) {
                if (!speechReady()) {
                    return;
                }
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            }
            boolean busy = !looper.isIdle();
            looper.idle();
            long next = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            if (next >= 0 && next <= 20) {
                looper.idleFor(Duration.ofMillis(next));
                busy = true;
            }
            busy |= follow();
            if (busy) {
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            } else {
                Thread.sleep(5);
            }
        }
    }

    public boolean speechReady() {
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (speech == null || speech == readySpeech) {
            return false;
        }
        readySpeech = speech;
        shadowOf(speech).getOnInitListener().onInit(speechStatus);
        return true;
    }

    /** Builds the activities started since the last call and destroys the finished ones. */
    public boolean follow() throws Exception {
        boolean changed = false;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                launch(next);
            } else {
                leaving.add(next);
            }
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get().isFinishing()) {
                boolean wasTop = i == activities.size() - 1;
                activities.remove(i).pause().stop().destroy();
                if (wasTop && !activities.isEmpty()) {
                    activities.get(activities.size() - 1).start().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /** Advances the clock by the given seconds, one second at a time, settling after each. */
    public void waitSeconds(double seconds) throws Exception {
        for (double left = seconds; left > 0; left -= 1) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Math.min(1, left) * 1000)));
            settle();
        }
    }

    /** The roots on screen: the top activity's window, then every showing dialog. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /**
     * Clicks the shown view with this text or id name, or its nearest clickable parent; in a row of
     * a list with no clickable view between, clicks that row as a touch does (performItemClick). Of
     * several, the last on screen (dialogs come last, then the tab bar). Then a second passes.
     */
    public void tap(String what) throws Exception {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            find(root, what, found);
        }
        if (found.isEmpty()) {
            throw new AssertionError("Nothing on screen shows " + what + ": " + texts());
        }
        View view = found.get(found.size() - 1);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        waitSeconds(1);
    }

    public void find(View view, String what, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        boolean named = view.getId() > 0 && what.equals(idName(view));
        if (named || view instanceof TextView && what.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), what, found);
            }
        }
    }

    public String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** The shown texts of the screen in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    public void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
