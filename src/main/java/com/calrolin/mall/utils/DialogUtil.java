package com.calrolin.mall.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows and dismisses the loading dialog (CustomizeProgressDialog) through the activity's
 * FragmentManager under CustomizeProgressDialog.TAG. A screen has at most one: a new show replaces
 * the one already up, and dismiss may be called when nothing is shown.
 */
public class DialogUtil {

    private static final String DEFAULT_MESSAGE = "加载中...";

    /**
     * The dialog last shown per FragmentManager. show() only queues its transaction, so a dismiss
     * that follows at once would not find it among the fragments yet; this keeps it reachable.
     * Both key and value are weak, so no screen is kept alive by it.
     */
    private static final Map<FragmentManager, WeakReference<CustomizeProgressDialog>> sShown = new WeakHashMap<>();

    public static void showDefaulteMessageProgressDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Closes any earlier dialog first so a screen has at most one.
        dismissProgressDialog(fm);
        CustomizeProgressDialog dialog = CustomizeProgressDialog.newInstance(DEFAULT_MESSAGE);
        dialog.show(fm, CustomizeProgressDialog.TAG);
        // Recorded after show so an immediate dismiss finds it before the transaction runs.
        sShown.put(fm, new WeakReference<>(dialog));
    }

    public static void dismissProgressDialog(FragmentManager fm) {
        // Removed, so a second dismiss on the same manager finds nothing and only scans the
        // fragments.
        WeakReference<CustomizeProgressDialog> ref = sShown.remove(fm);
        CustomizeProgressDialog shown = ref == null ? null : ref.get();
        if (shown != null) {
            // Allowing state loss avoids an exception when dismissing after the state was saved.
            shown.dismissAllowingStateLoss();
        }
        // Also closes a loading dialog the FragmentManager restored after a recreation.
        for (Fragment fragment : fm.getFragments()) {
            // Skips the dialog just dismissed, which can still be listed until its transaction
            // commits.
            if (fragment instanceof CustomizeProgressDialog && fragment != shown) {
                ((CustomizeProgressDialog) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
