/*
 * Snaps a RecyclerView laid out by PagerGridLayoutManager to whole pages by passing each
 * SnapHelper question to that layout manager: getSnapOffset gives the distance for a view,
 * findSnapView the view to settle on, and findTargetSnapPosition the position a fling leads to.
 * onFling decides whether a fling is strong enough to turn a page, then starts the
 * LinearSmoothScroller built by createScroller, whose onTargetFound asks
 * calculateDistanceToFinalSnap for the exact remaining offset. The helper keeps its own reference
 * to the attached list, so nothing snaps until attachToRecyclerView has run. With any other layout
 * manager the overrides report no snap.
 */
package com.calrolin.mall.widget;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 分页网格的滚动对齐
 * Makes a PagerGridLayoutManager list stop on whole pages: a fling faster than
 * PagerConfig.getFlingThreshold() turns one page, a slow drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    /**
     * Set only by attachToRecyclerView; while it is null onFling returns false and createScroller
     * returns null.
     */
    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The super call registers this helper as the list's fling and scroll listener and throws
        // IllegalStateException if another OnFlingListener is already set, in which case the field
        // keeps its old value.
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Other layout managers get {0, 0}, so the target view is treated as already in place.
        if (layoutManager instanceof PagerGridLayoutManager) {
            // The result is read as {dx, dy} by onTargetFound, so it needs at least two entries.
            return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
        }
        return new int[2];
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            // A null view makes SnapHelper skip the settle scroll when the list goes idle.
            return ((PagerGridLayoutManager) layoutManager).findSnapView();
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            // NO_POSITION makes onFling return false, leaving the list's ordinary fling.
            return ((PagerGridLayoutManager) layoutManager).findTargetSnapPosition(velocityX, velocityY);
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Only a fling above the PagerConfig threshold turns the page; a slower one is left to the
     * RecyclerView and snapped to the nearest page when it stops.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Returning false lets the RecyclerView run its normal fling instead.
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int threshold = PagerConfig.getFlingThreshold();
        // Example with a threshold of 1000: velocities (-1500, 200) exceed it on X and turn a
        // page, while (800, -900) stay within it on both axes and fall through to the plain fling.
        if (Math.abs(velocityX) <= threshold && Math.abs(velocityY) <= threshold) {
            return false;
        }
        // Null when the layout manager is not a ScrollVectorProvider.
        RecyclerView.SmoothScroller smoothScroller = createScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        // The scroller heads toward targetPosition; once that view is laid out, onTargetFound
        // replaces the remaining path with the exact page offset.
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    @Nullable
    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // LinearSmoothScroller asks a ScrollVectorProvider for the direction toward a target that
        // is not yet laid out.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || mRecyclerView == null) {
            return null;
        }
        return new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // The helper can be detached while the scroll is still running.
                if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
                    return;
                }
                int[] snapDistances = calculateDistanceToFinalSnap(mRecyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Time is based on the longer axis; a zero offset gives a time of 0, and no update
                // is made, so the scroll stops where it is.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // A larger value from PagerConfig gives a slower scroll per pixel; dividing by
                // densityDpi keeps the speed the same in inches across screens.
                return PagerConfig.getMillisecondsPreInch() / displayMetrics.densityDpi;
            }
        };
    }
}
