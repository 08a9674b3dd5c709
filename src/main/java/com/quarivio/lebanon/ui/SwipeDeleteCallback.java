/*
 * Handles left swipes on HistoryFragment's list. A swipe either updates or deletes the row's
 * stored item, depending on which list is shown and whether the item also belongs to the other
 * list, and then drops the row from the adapter. While a row is being swiped, the callback paints
 * a red strip with a white bin icon in the space it uncovers. The drawables are created on first
 * draw from HistoryFragment's static activity.
 */
package com.quarivio.lebanon.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.adapter.HistoryAdapter;

class SwipeDeleteCallback extends android.support.v7.widget.helper.ItemTouchHelper.SimpleCallback {
    final HistoryFragment fragment;

    Drawable background;
    Drawable deleteIcon;
    int iconMargin;
    /**
     * Set by initDrawables, so the drawables and the margin are built only once per callback.
     */
    boolean initialized;

    SwipeDeleteCallback(HistoryFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    private void initDrawables() {
        background = new ColorDrawable(Color.RED);
        // Reads the static activity, which HistoryFragment.onCreateView sets before setupSwipe
        // attaches this callback.
        deleteIcon = android.support.v4.content.ContextCompat.getDrawable(HistoryFragment.activity, R.drawable.ic_bin);
        // SRC_ATOP tints every opaque pixel of the icon white and keeps its alpha.
        deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        iconMargin = (int) HistoryFragment.activity.getResources().getDimension(R.dimen.ic_clear_margin);
        initialized = true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows can't be reordered; the drag directions passed in are 0.
        return false;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.getAdapterPosition();
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {

        int pos = viewHolder.getAdapterPosition();
        // The adapter is read from the RecyclerView, so it is the one setupAdapter installed last.
        HistoryAdapter adapter = (HistoryAdapter) fragment.recyclerView.getAdapter();

        // an item that is still in the other list is only updated, otherwise it is deleted
        if (fragment.listType == 0) {
            // Example: in history view, a row with marked=true is saved with read=false and stays
            // bookmarked, while a row with marked=false is deleted by its url.
            if (adapter.getItems().get(pos).marked) {
                adapter.getItems().get(pos).read = false;
                fragment.historyStore.save(adapter.getItems().get(pos));
            } else {
                fragment.historyStore.deleteByUrl(adapter.getItems().get(pos).url);
            }
        } else {
            if (adapter.getItems().get(pos).read) {
                adapter.getItems().get(pos).marked = false;
                fragment.historyStore.save(adapter.getItems().get(pos));
            } else {
                fragment.historyStore.deleteByUrl(adapter.getItems().get(pos).url);
            }
        }

        // The row leaves the adapter after the store update, and emptyView follows the adapter's
        // remaining count.
        adapter.removeItem(pos);
        if (adapter.getItems().size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;

        int pos = viewHolder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, meaning the holder no longer maps to an item; such rows
        // get no strip and no default draw.
        if (pos != -1) {
            if (!initialized) {
                initDrawables();
            }

            // dX is negative during a left swipe, so the strip runs from right + dX to the right
            // edge; for example, right 1080 and dX -200 give a strip from 880 to 1080.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(canvas);

            int itemHeight = itemView.getBottom() - itemView.getTop();
            int intrinsicWidth = deleteIcon.getIntrinsicWidth();
            int intrinsicHeight = deleteIcon.getIntrinsicHeight();

            // The icon sits iconMargin from the right edge and is centred vertically; a 120px row
            // at top 0 with a 48px icon gives top (120-48)/2 = 36 and bottom 84.
            int iconLeft = itemView.getRight() - iconMargin - intrinsicWidth;
            int iconRight = itemView.getRight() - iconMargin;
            int iconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
            int iconBottom = iconTop + intrinsicHeight;

            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            deleteIcon.draw(canvas);

            // The default drawing translates the item by dX, so the row slides over the strip
            // painted beneath it.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
