package unnamed;

/**
 * Lets the rows of the conversation history details be swiped away to either side; a swiped row's
 * entry is deleted. Rows are not dragged, and the other rows (header, footer) don't move.
 */
public final class CallDetailsTouchCallback extends ItemTouchHelperCallback {
  /** Left and right. */
  private static final int SWIPE_DIRECTIONS = 4 | 8;

  @Override
  public int getMovementFlags(RecyclerViewHolder viewHolder) {
    return viewHolder instanceof ConversationHistoryViewHolder2
        ? makeMovementFlags(0, SWIPE_DIRECTIONS)
        : 0;
  }

  @Override
  public boolean onMove(RecyclerViewHolder viewHolder, RecyclerViewHolder target) {
    return false;
  }

  @Override
  public void onSwiped(RecyclerViewHolder viewHolder) {
    ((ConversationHistoryViewHolder2) viewHolder).deleteRow();
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return false;
  }
}
