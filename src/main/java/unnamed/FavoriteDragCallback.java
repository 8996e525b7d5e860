/*
 * Drives drag-and-drop reordering of favorite rows in a RecyclerView. Drags are started by
 * ItemTouchDragListener. onSelectedChanged hides the dragged row's texts and shows them again when
 * the drag ends. onMove moves the entry in the backing list and notifies the adapter. onMoved logs
 * the move and queues a pinned-position update. The casts in these callbacks need the adapter to
 * be a FavoritesAdapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public final class FavoriteDragCallback extends ItemTouchHelperCallback {
  private final ReorderableAdapter model;
  private final ContactEventLogger logger;

  public FavoriteDragCallback(Context context, ReorderableAdapter adapter) {
    this.model = adapter;
    this.logger = ((LoggerProvider) ComponentLocator.get(context, LoggerProvider.class)).getLogger();
  }

  @Override
  public final boolean isLongPressDragEnabled() {
    // Off because ItemTouchDragListener runs its own long-press check before starting a drag.
    return false;
  }

  @Override
  public final boolean isItemViewSwipeEnabled() {
    return false;
  }

  @Override
  public final void onSwiped(RecyclerViewHolder viewHolder) {
  }

  @Override
  public final void onSelectedChanged(RecyclerViewHolder viewHolder, int i) {
    ReorderableAdapter reorderableAdapter = this.model;
    // State 0 ends a selection, so the holder remembered at drag start gets its texts shown again.
    // State 2 starts a drag, so the holder is stored on the adapter and its texts are hidden.
    if (i != 0) {
      if (i == 2) {
        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        FavoritesAdapter favoritesAdapter = (FavoritesAdapter) reorderableAdapter;
        favoritesAdapter.favoriteHolder = holder;
        FavoriteViewHolder viewHolder2 = favoritesAdapter.favoriteHolder;
        viewHolder2.setTextsHidden(true);
      }
    } else {
      FavoriteViewHolder holder = ((FavoritesAdapter) reorderableAdapter).favoriteHolder;
      if (holder != null) {
        holder.setTextsHidden(false);
      }
    }
  }

  @Override
  public final void onMoved(RecyclerView recyclerView, RecyclerViewHolder viewHolder, int i, RecyclerViewHolder viewHolder2, int i2, int i3, int i4) {
    this.logger.logPrimaryEvent(DialerEventType.FAVORITE_MOVE_FAVORITE_BY_DRAG_AND_DROP);
    super.onMoved(recyclerView, viewHolder, i, viewHolder2, i2, i3, i4);
    SpeedDialPeerHelper peerHelper = ((FavoritesAdapter) this.model).actionListener;
    // The helper is marked as updating before the pinned-position work goes to the executor held
    // in contactRepository; a failure is only logged.
    peerHelper.updatingPinnedPosition = true;
    FutureErrors.logOnFailure(peerHelper.dependencies.contactRepository.submit(Callables.wrapCallable(new PeerCallable(peerHelper))), "Failed to update pinned position.");
  }

  @Override
  public final boolean canDropOver(RecyclerViewHolder viewHolder) {
    return viewHolder instanceof FavoriteViewHolder;
  }

  @Override
  public final int getMovementFlags(RecyclerViewHolder viewHolder) {
    if (viewHolder instanceof FavoriteViewHolder) {
      // Drag flags for up, down, start and end; no swipe.
      return makeMovementFlags(51, 0);
    }
    return makeMovementFlags(0, 0);
  }

  @Override
  public final boolean onMove(RecyclerViewHolder recyclerViewHolder, RecyclerViewHolder viewHolder) {
    ReorderableAdapter model = this.model;
    int position = recyclerViewHolder.getPosition();
    int position2 = viewHolder.getPosition();
    List<RawContactId> list = ((FavoritesAdapter) model).favoriteEntries;
    // Adapter position p maps to favoriteEntries index p - 1. For example, moving from position 3
    // to 1 removes index 2 and reinserts it at index 0.
    list.add(position2 - 1, list.remove(position - 1));
    ((RecyclerAdapter) model).notifyItemMoved(position, position2);
    return true;
  }
}
