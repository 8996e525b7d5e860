/*
 * Carries adapter changes into one RecyclerView's holders. The process methods take a position
 * range and walk both the attached children reached through d and the ViewCache's cachedViews.
 * They flag holders inside the range, shift holders past it, then set the view's J or K field, and
 * removes and moves also request a layout. dispatchUpdate instead hands an UpdateOp's command to a
 * callback on k.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Applies adapter updates to the view holders of a RecyclerView.
 */
public final class RecyclerAdapterHelper {

    /**
     * The single view that every method reads and changes; it is set once at construction.
     */
    final RecyclerView recyclerView;

    public RecyclerAdapterHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final RecyclerViewHolder findViewHolderForPosition(int position) {
        // W is given the position and true; a holder for which d.k reports true on its item view
        // is treated as absent.
        RecyclerViewHolder holder = recyclerView.W(position, true);
        if (holder == null) {
            return null;
        } else if (recyclerView.d.k(holder.itemView)) {
            return null;
        }
        return holder;
    }

    public final void processAdd(int positionStart, int itemCount) {
        // Forwards the range to O, then sets J and adds itemCount to H.c, so adds of 3 and then 2
        // raise H.c by 5.
        recyclerView.O(positionStart, itemCount, true);
        recyclerView.J = true;
        recyclerView.H.c += itemCount;
    }

    public final void processUpdate(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.d.g();
        // The end is exclusive: start 3 with count 2 covers positions 3 and 4 only.
        int updateEndPosition = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.d.h(i);
            RecyclerViewHolder holder = RecyclerView.T(view);
            // Attached holders that report invalid are skipped; the cache loop below has no such
            // check.
            if ((holder != null) && (!holder.isInvalid())) {
                int position = holder.position;
                if ((position >= positionStart) && (position < updateEndPosition)) {
                    holder.addFlags(2);
                    holder.setPayload(payload);
                    ((RecyclerLayoutParams) view.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ViewCache viewCache = recyclerView.a;
        // Walks backwards because removeCachedViewAt shifts later entries down, and going forward
        // would skip the entry after each removal.
        for (int i = viewCache.cachedViews.size() - 1; i >= 0; i--) {
            RecyclerViewHolder holder = (RecyclerViewHolder) viewCache.cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if ((position >= positionStart) && (position < updateEndPosition)) {
                    holder.addFlags(2);
                    // Cached holders in the range get flag 2 and leave the cache, without a
                    // payload.
                    viewCache.removeCachedViewAt(i);
                }
            }
        }
        recyclerView.K = true;
    }

    // Commands: 1 add, 2 remove, 4 update, 8 move
    final void dispatchUpdate(UpdateOp op) {
        // Each known command calls one callback with no arguments; a combined value such as 3
        // matches no case and returns without a call.
        switch (op.cmd) {
            case 1: {
                UpdateCallback callback = recyclerView.k;
                int positionStart = op.positionStart;
                int itemCount = op.itemCount;
                callback.onAdd();
                break;
            }
            case 2: {
                UpdateCallback callback = recyclerView.k;
                int positionStart = op.positionStart;
                int itemCount = op.itemCount;
                callback.onRemove();
                break;
            }
            case 4: {
                UpdateCallback callback = recyclerView.k;
                int positionStart = op.positionStart;
                int itemCount = op.itemCount;
                Object payload = op.payload;
                callback.onUpdate();
                break;
            }
            case 8: {
                UpdateCallback callback = recyclerView.k;
                int positionStart = op.positionStart;
                int itemCount = op.itemCount;
                callback.onMove();
                break;
            }
            default:
                return;
        }
    }

    public final void processRemove(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.d.g();
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder = RecyclerView.T(recyclerView.d.h(i));
            // Holders before positionStart are untouched; any attached holder at or past it also
            // sets H.f.
            if ((holder != null) && (!holder.isInvalid()) && (holder.position >= positionStart)) {
                if (holder.position < positionStart + itemCount) {
                    holder.addFlags(8);
                } else {
                    // For example, removing 3 items from position 2 flags positions 2, 3 and 4,
                    // and moves a holder at 7 to 4.
                    holder.offsetPosition(-itemCount, false);
                }
                recyclerView.H.f = true;
            }
        }
        ViewCache viewCache = recyclerView.a;
        for (int i = viewCache.cachedViews.size() - 1; i >= 0; i--) {
            RecyclerViewHolder holder = (RecyclerViewHolder) viewCache.cachedViews.get(i);
            if ((holder != null) && (holder.position >= positionStart)) {
                if (holder.position < positionStart + itemCount) {
                    holder.addFlags(8);
                    viewCache.removeCachedViewAt(i);
                } else {
                    // Cached holders past the range shift by the same amount, but with true as the
                    // second argument.
                    holder.offsetPosition(-itemCount, true);
                }
            }
        }
        recyclerView.requestLayout();
        this.recyclerView.J = true;
    }

    public final void processMove(int from, int to) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.d.g();
        // Moving from 2 to 5 sends the moved holder to 5 and pulls holders at 3 to 5 back to 2 to
        // 4; moving from 5 to 2 pushes holders at 2 to 4 forward to 3 to 5.
        int positionDelta = from < to ? -1: 1;
        int upperBound = from < to ? to : from;
        int lowerBound = from < to ? from: to;
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder = RecyclerView.T(recyclerView.d.h(i));
            if ((holder != null) && (holder.position >= lowerBound) && (holder.position <= upperBound)) {
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(positionDelta, false);
                }
                recyclerView.H.f = true;
            }
        }
        ViewCache viewCache = recyclerView.a;
        int viewPositionDelta = from < to ? -1 : 1;
        // No entry is removed here, so the cache is walked forward with its size read once.
        for (int i = 0, size = viewCache.cachedViews.size(); i < size; i++) {
            RecyclerViewHolder holder = (RecyclerViewHolder) viewCache.cachedViews.get(i);
            if ((holder != null) && (holder.position >= lowerBound) && (holder.position <= upperBound)) {
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(viewPositionDelta, false);
                }
            }
        }
        recyclerView.requestLayout();
        this.recyclerView.J = true;
    }
}
