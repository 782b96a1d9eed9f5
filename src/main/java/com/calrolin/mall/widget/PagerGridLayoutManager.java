package com.calrolin.mall.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页网格布局
 * Lays the items out page by page, rows x columns on each page, filled row by row. With
 * HORIZONTAL the pages sit side by side and the list scrolls sideways; with VERTICAL they are
 * stacked. Page count and page changes go to the PageListener. Pair it with PagerGridSnapHelper so
 * a scroll always stops on a whole page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * These are 0 and 1, unlike RecyclerView's own constants, where HORIZONTAL is 0. Pass these,
     * not those.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private int mRows;
    private int mColumns;
    private int mOrientation;
    /**
     * 一页的条目数
     */
    private int mOnePageSize;

    /**
     * Scroll position in pixels from the start of the first page.
     */
    private int mOffsetX = 0;
    private int mOffsetY = 0;

    private int mPageCount = 0;
    /**
     * -1 means nothing selected yet, so the first layout with items always reports page 0.
     */
    private int mCurrentPageIndex = -1;
    /**
     * Page length at the last layout, and a page asked for before the size was known.
     */
    private int mLayoutPageLength = 0;
    /**
     * -1 means no page is waiting.
     */
    private int mPendingPageIndex = -1;
    /**
     * true: onPageSelect fires as soon as the page under the middle of the list changes while
     * scrolling; false: only once the scroll has come to rest.
     */
    private boolean mChangeSelectInScrolling = false;
    private PageListener mPageListener;

    /**
     * One Rect reused for every item, so measuring allocates nothing.
     */
    private final Rect mDecorInsets = new Rect();

    /**
     * @param rows        行数
     * @param columns     列数
     * @param orientation VERTICAL (0) or HORIZONTAL (1)
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
        // rows and columns must be at least 1, because positions are divided by both. 2 rows by 4
        // columns gives 8 per page.
        mOnePageSize = mRows * mColumns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        mChangeSelectInScrolling = changeSelectInScrolling;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getItemWidth() {
        // Integer division can leave up to mColumns - 1 pixels unused: 1080 / 4 and 1081 / 4 both
        // give 270.
        return getUsableWidth() / mColumns;
    }

    private int getItemHeight() {
        return getUsableHeight() / mRows;
    }

    /**
     * Length of one page along the scroll direction.
     */
    private int getPageLength() {
        // This is 0 before the view has a size, so callers check for pageLength > 0 before
        // dividing by it.
        return mOrientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    private int getOffset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    private int getMaxOffset() {
        // 3 pages of 1000 px give 2000, the start of the last page. No pages give 0.
        return Math.max(0, (mPageCount - 1) * getPageLength());
    }

    /**
     * With a height (or, for VERTICAL, a width) that is not fixed, the grid takes the size of one
     * item times the rows (columns), so it can sit in a wrap_content slot inside a scrolling page.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        if (state.getItemCount() > 0) {
            // A cell width can be derived only from a width that is known. An UNSPECIFIED width
            // falls through to the default measure.
            if (mOrientation == HORIZONTAL && heightMode != View.MeasureSpec.EXACTLY
                    && widthMode != View.MeasureSpec.UNSPECIFIED) {
                int itemWidth = (widthSize - getPaddingLeft() - getPaddingRight()) / mColumns;
                int itemHeight = measureItemSize(recycler, itemWidth, true);
                int height = itemHeight * mRows + getPaddingTop() + getPaddingBottom();
                if (heightMode == View.MeasureSpec.AT_MOST) {
                    // AT_MOST caps the height at the parent's limit; UNSPECIFIED keeps the full
                    // height of the rows.
                    height = Math.min(height, heightSize);
                }
                setMeasuredDimension(widthSize, height);
                return;
            }
            if (mOrientation == VERTICAL && widthMode != View.MeasureSpec.EXACTLY
                    && heightMode != View.MeasureSpec.UNSPECIFIED) {
                int itemHeight = (heightSize - getPaddingTop() - getPaddingBottom()) / mRows;
                int itemWidth = measureItemSize(recycler, itemHeight, false);
                int width = itemWidth * mColumns + getPaddingLeft() + getPaddingRight();
                if (widthMode == View.MeasureSpec.AT_MOST) {
                    width = Math.min(width, widthSize);
                }
                setMeasuredDimension(width, heightSize);
                return;
            }
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    /**
     * Measures the first item with the given fixed size on one side and returns its full size,
     * decorations and margins included, on the other side.
     */
    private int measureItemSize(RecyclerView.Recycler recycler, int fixedSize, boolean fixedIsWidth) {
        // Only item 0 is measured and every row takes its size, so items should share one height.
        View view = recycler.getViewForPosition(0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, mDecorInsets);
        int horizontal = mDecorInsets.left + mDecorInsets.right + lp.leftMargin + lp.rightMargin;
        int vertical = mDecorInsets.top + mDecorInsets.bottom + lp.topMargin + lp.bottomMargin;
        int size;
        if (fixedIsWidth) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, fixedSize - horizontal), View.MeasureSpec.EXACTLY);
            // An UNSPECIFIED parent spec lets a wrap_content item take its natural height, while a
            // fixed lp.height is kept.
            int heightSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, vertical, lp.height, true);
            view.measure(widthSpec, heightSpec);
            size = view.getMeasuredHeight() + vertical;
        } else {
            int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, fixedSize - vertical), View.MeasureSpec.EXACTLY);
            int widthSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, horizontal, lp.width, true);
            view.measure(widthSpec, heightSpec);
            size = view.getMeasuredWidth() + horizontal;
        }
        // The view goes back to the pool so that the layout pass can reuse it.
        recycler.recycleView(view);
        return size;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        int itemCount = getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            mOffsetY = 0;
            setPageCount(0);
            mCurrentPageIndex = -1;
            return;
        }
        // Ceiling division: 17 items at 8 per page give 3 pages.
        setPageCount((itemCount + mOnePageSize - 1) / mOnePageSize);
        int pageLength = getPageLength();
        int offset = getOffset();
        // A page asked for by scrollToPosition before the size was known is applied now that the
        // page length exists.
        if (mPendingPageIndex >= 0 && pageLength > 0) {
            offset = mPendingPageIndex * pageLength;
            mPendingPageIndex = -1;
        } else if (pageLength > 0 && mLayoutPageLength > 0 && pageLength != mLayoutPageLength) {
            // After a size change, the offset snaps to the nearest page and is rescaled. Offset
            // 1100 on 1000 px pages, now 800 px, gives page 1 and offset 800.
            offset = (offset + mLayoutPageLength / 2) / mLayoutPageLength * pageLength;
        }
        if (pageLength > 0) {
            mLayoutPageLength = pageLength;
        }
        // The list may have shrunk: keep the offset within the last page.
        if (mOrientation == HORIZONTAL) {
            mOffsetX = Math.min(offset, getMaxOffset());
        } else {
            mOffsetY = Math.min(offset, getMaxOffset());
        }
        fill(recycler);
        // Runs after fill, so the listener hears about the final position.
        setPageIndex(getPageIndexByOffset());
    }

    /**
     * Lays out every item of each page that is at least partly in view, so the first item of the
     * nearest page is always attached for the snap helper.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every view goes to scrap first. Positions laid out again come back from scrap, and the
        // rest are recycled by the caller.
        detachAndScrapAttachedViews(recycler);
        int pageLength = getPageLength();
        int itemCount = getItemCount();
        if (pageLength <= 0 || itemCount == 0) {
            return;
        }
        int offset = getOffset();
        int firstPage = offset / pageLength;
        // Covers every page with at least one pixel in view. Offset 1500 on 1000 px pages gives
        // pages 1 and 2; offset 2000 gives page 2 only.
        int lastPage = (offset + pageLength - 1) / pageLength;
        int itemWidth = getItemWidth();
        int itemHeight = getItemHeight();
        for (int page = firstPage; page <= lastPage; page++) {
            for (int i = 0; i < mOnePageSize; i++) {
                int position = page * mOnePageSize + i;
                if (position >= itemCount) {
                    // Positions only grow, so the first one past the end finishes the fill.
                    return;
                }
                int row = i / mColumns;
                int column = i % mColumns;
                int left;
                int top;
                if (mOrientation == HORIZONTAL) {
                    // Pages sit end to end along the axis, and subtracting the offset brings the
                    // current one into view.
                    left = getPaddingLeft() + page * pageLength + column * itemWidth - mOffsetX;
                    top = getPaddingTop() + row * itemHeight;
                } else {
                    left = getPaddingLeft() + column * itemWidth;
                    top = getPaddingTop() + page * pageLength + row * itemHeight - mOffsetY;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                // Measured after addView, so the item decorations of the attached view are used.
                measureItem(view, itemWidth, itemHeight);
                layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
            }
        }
    }

    /**
     * Every item gets exactly one grid cell.
     */
    private void measureItem(View view, int itemWidth, int itemHeight) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, mDecorInsets);
        int width = itemWidth - mDecorInsets.left - mDecorInsets.right - lp.leftMargin - lp.rightMargin;
        int height = itemHeight - mDecorInsets.top - mDecorInsets.bottom - lp.topMargin - lp.bottomMargin;
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
    }

    /**
     * Views left in the scrap after a scroll step are off screen: recycle them.
     */
    private void recycleScrap(RecyclerView.Recycler recycler) {
        // Copied first, because recycling removes entries from the scrap list being walked.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped to 0..getMaxOffset. At either end, consumed is less than dx, which RecyclerView
        // treats as reaching the edge.
        int newOffset = Math.max(0, Math.min(mOffsetX + dx, getMaxOffset()));
        int consumed = newOffset - mOffsetX;
        mOffsetX = newOffset;
        if (consumed != 0) {
            fill(recycler);
            recycleScrap(recycler);
            // When this is false, the page is reported only once scrolling comes to rest, in
            // onScrollStateChanged.
            if (mChangeSelectInScrolling) {
                setPageIndex(getPageIndexByOffset());
            }
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newOffset = Math.max(0, Math.min(mOffsetY + dy, getMaxOffset()));
        int consumed = newOffset - mOffsetY;
        mOffsetY = newOffset;
        if (consumed != 0) {
            fill(recycler);
            recycleScrap(recycler);
            if (mChangeSelectInScrolling) {
                setPageIndex(getPageIndexByOffset());
            }
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Each time scrolling stops, the nearest page is reported; setPageIndex drops repeats.
        if (state == RecyclerView.SCROLL_STATE_IDLE && getItemCount() > 0) {
            setPageIndex(getPageIndexByOffset());
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps to the start of the item's page: position 10 at 8 per page goes to page 1.
        int pageOffset = position / mOnePageSize * getPageLength();
        // Without a page length the offset above is 0, so the page is kept for onLayoutChildren to
        // apply.
        mPendingPageIndex = getPageLength() > 0 ? -1 : position / mOnePageSize;
        if (mOrientation == HORIZONTAL) {
            mOffsetX = pageOffset;
        } else {
            mOffsetY = pageOffset;
        }
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mOffsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Counted in whole pages, so a half-filled last page still scrolls its full length.
        return mPageCount * getUsableWidth();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mOffsetY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getUsableHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mPageCount * getUsableHeight();
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] distance = getSnapOffset(targetPosition);
        // Only the sign is kept: -1, 0 or 1 along the scroll axis, and always 0 on the other.
        return new PointF(Integer.signum(distance[0]), Integer.signum(distance[1]));
    }

    /**
     * Distance {dx, dy} from the current scroll position to the start of the page holding the
     * given position.
     */
    int[] getSnapOffset(int position) {
        int[] out = new int[2];
        // The start of the page, not of the item's row: position 10 at 8 per page on 1000 px pages
        // gives 1000.
        int pageOffset = position / mOnePageSize * getPageLength();
        if (mOrientation == HORIZONTAL) {
            out[0] = pageOffset - mOffsetX;
        } else {
            out[1] = pageOffset - mOffsetY;
        }
        return out;
    }

    /**
     * The first item of the page that covers most of the view.
     */
    @Nullable
    View findSnapView() {
        if (getItemCount() == 0 || getPageLength() <= 0) {
            return null;
        }
        // Rounds to the nearest page: offset 1400 on 1000 px pages picks page 1, and offset 1600
        // picks page 2.
        return findViewByPosition(getPageIndexByOffset() * mOnePageSize);
    }

    /**
     * After a fling: a forward fling goes to the page after the one the view starts in, a
     * backward fling back to the start of that page.
     */
    int findTargetSnapPosition(int velocityX, int velocityY) {
        int pageLength = getPageLength();
        if (getItemCount() == 0 || pageLength <= 0) {
            return RecyclerView.NO_POSITION;
        }
        // The page the view's start lies in. From offset 1400, a forward fling goes to page 2 and
        // a backward one to page 1.
        int page = getOffset() / pageLength;
        int velocity = mOrientation == HORIZONTAL ? velocityX : velocityY;
        if (velocity > 0) {
            page++;
        }
        // Clamped, so a forward fling on the last page stays there.
        page = Math.max(0, Math.min(page, mPageCount - 1));
        return page * mOnePageSize;
    }

    private int getPageIndexByOffset() {
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return 0;
        }
        // Half a page rounds up: offset 500 on 1000 px pages is page 1.
        return (getOffset() + pageLength / 2) / pageLength;
    }

    private void setPageCount(int pageCount) {
        // The listener hears only real changes. The count starts at 0, so the first layout with
        // items always reports it.
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
    }

    private void setPageIndex(int pageIndex) {
        if (pageIndex != mCurrentPageIndex) {
            mCurrentPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }

    /**
     * 页面变化监听
     */
    public interface PageListener {
        /**
         * 页面总数变化
         */
        void onPageSizeChanged(int pageSize);

        /**
         * 选中的页面变化, 0 for the first page
         */
        void onPageSelect(int pageIndex);
    }
}
