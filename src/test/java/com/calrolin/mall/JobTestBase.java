package com.calrolin.mall;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.config.Constants;
import com.calrolin.mall.config.SharedConfig;
import com.calrolin.mall.stub.MallBackend;
import com.calrolin.mall.stub.Phone;
import com.calrolin.mall.utils.XUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The one helper the job tests share: the backend stand-in, the phone pointed at it, and a user's moves. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /**
     * A new backend and phone are made for every test, so accounts, tokens, codes and orders never
     * carry over from one test to the next.
     */
    protected MallBackend backend;
    protected Phone phone;

    @Before
    public void bootPhone() throws Exception {
        backend = new MallBackend();
        backend.start();
        // The phone is built on the backend, so the backend must be started first.
        phone = new Phone(backend);
    }

    @After
    public void powerOff() throws Exception {
        // Teardown runs in reverse order of setup, so the phone is closed before the backend it
        // talks to stops.
        phone.close();
        backend.shutdown();
    }

    /** A user who has seen the first-run guide and, given a phone number, is logged in as SMS login leaves it. */
    protected void returningUser(String mobile) {
        // commit() writes synchronously, so the first-run flag is stored before any screen reads
        // it.
        new SharedConfig(RuntimeEnvironment.getApplication()).GetConfig().edit().putBoolean("First", false).commit();
        if (mobile != null) {
            // The token comes from backend.login, so the backend's token table knows it and can
            // map it back to this mobile.
            XUtils.setSP(Constants.SP_TOKEN, backend.login(mobile));
            XUtils.setSP(Constants.SP_MOBILE, mobile);
            XUtils.setSP(Constants.SP_login, "1");
        }
    }

    /**
     * The app's process starting for the user of {@link #returningUser}: App.onCreate, which initialises the ad,
     * WeChat, game and X5 SDKs only when a token is stored (the test's Application was created before the token).
     */
    protected void appProcessStarts() {
        // The application is re-run by hand because it was created before the token was stored.
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Switches an ad position of the backend's ad configuration on (the splash stores it for the screens). */
    protected void adPositionOn(String positionNo) {
        // This changes the backend's data in place, so it has to run before the splash fetches and
        // stores the configuration.
        for (com.google.gson.JsonElement position : backend.data.getAsJsonArray("adPositions")) {
            if (position.getAsJsonObject().get("positionNo").getAsString().equals(positionNo)) {
                position.getAsJsonObject().addProperty("status", "1");
            }
        }
    }

    /** Whether the backend logged this ad action (1 shown, 2 clicked, 3 video offered, 4 video closed) for this ad number. */
    protected boolean adAction(String action, String adNo) {
        for (java.util.Map<String, String> logged : backend.adActions) {
            // Both sides go through String.valueOf, so a null adNo matches a logged null instead
            // of throwing.
            if (action.equals(logged.get("action")) && String.valueOf(adNo).equals(String.valueOf(logged.get("adNo")))) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // The cast is unchecked: a wrong T fails at the caller's assignment. An id not found on
        // the screen in front gives null.
        return (T) phone.front().findViewById(id);
    }

    protected void type(int id, String text) {
        EditText edit = view(id);
        edit.setText(text);
    }

    /** The text of the latest toast; the app's ToastUtils puts it in the toast's own view, not setText. */
    protected String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        // The toast view is read only when a toast exists and the shadow has no text for it. With
        // no toast at all the result is null.
        if (latest != null && ShadowToast.getTextOfLatestToast() == null && latest.getView() != null) {
            android.widget.TextView message = latest.getView().findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent a caller builds to open a screen, with string extras given as name, value pairs. */
    protected Intent intentFor(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Pairs are read two at a time, and a trailing name with no value is dropped. For example,
        // ("a", "1", "b") puts only a=1.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Taps the topmost shown text containing the given one (or what holds it and takes taps), as a finger would. */
    protected void tap(String text) {
        View found = topmost(phone.front().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // The tap climbs to the nearest clickable ancestor. If none is clickable, the root view
        // gets the click.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        phone.click(found);
    }

    private static View topmost(View view, String text) {
        // Invisible and gone views are pruned together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are searched last to first because later children draw over earlier ones,
            // so the topmost match wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = topmost(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Edit boxes are skipped so that typed input never counts as shown text.
        boolean shown = view instanceof TextView && !(view instanceof EditText);
        return shown && ((TextView) view).getText().toString().contains(text) ? view : null;
    }

    /** The number of rows a list of the screen in front holds. */
    protected int rows(int listId) {
        // This counts the adapter's items, not the rows laid out on screen, and needs an adapter
        // to be set.
        return ((RecyclerView) view(listId)).getAdapter().getItemCount();
    }

    /** Scrolls a list to its last row and pulls it further up, as a user asking for more does. */
    protected void pullForMore(int listId) {
        RecyclerView list = view(listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Settling lays out the last row before the drag starts, so the pull reaches the load-more
        // end rather than a mid-list scroll.
        phone.settle();
        View layout = list;
        // The list must sit somewhere inside a SmartRefreshLayout.
        while (!(layout instanceof SmartRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        // The drag starts at 80% of the height and moves up 60 px every 10 ms for ten steps,
        // releasing 600 px higher at 120 ms. With a height of 1000, it runs from y 800 to y 200.
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        phone.settle();
    }

    /** Whether the screen in front shows a text containing the given one. */
    protected boolean shows(String text) {
        List<String> texts = phone.texts();
        for (String shown : texts) {
            // A substring match is enough.
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
