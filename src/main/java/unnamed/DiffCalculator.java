package unnamed;

/**
 * Stand-in for the outside list library's diff utility: finds the longest run of kept items
 * between two lists and reports the removals, insertions and changes to an adapter.
 */
public final class DiffCalculator {
  private final DiffCallback callback;
  /** kept[i][j]: the number of kept items between old items from i and new items from j. */
  private final int[][] kept;

  private DiffCalculator(DiffCallback callback) {
    this.callback = callback;
    int oldSize = callback.getOldListSize();
    int newSize = callback.getNewListSize();
    kept = new int[oldSize + 1][newSize + 1];
    for (int i = oldSize - 1; i >= 0; i--) {
      for (int j = newSize - 1; j >= 0; j--) {
        kept[i][j] = callback.areItemsTheSame(i, j)
            ? kept[i + 1][j + 1] + 1
            : Math.max(kept[i + 1][j], kept[i][j + 1]);
      }
    }
  }

  public static DiffCalculator calculateDiff(DiffCallback callback) {
    return new DiffCalculator(callback);
  }

  /** Tells the adapter, in order, which rows went, came and changed. */
  public void dispatchUpdatesTo(RecyclerAdapter adapter) {
    int oldSize = kept.length - 1;
    int newSize = kept[0].length - 1;
    int i = 0;
    int j = 0;
    int position = 0;
    while (i < oldSize || j < newSize) {
      if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j) && kept[i][j] == kept[i + 1][j + 1] + 1) {
        if (!callback.areContentsTheSame(i, j)) {
          adapter.notifyItemChangedWithPayload(position, callback.getChangePayload(i, j));
        }
        i++;
        j++;
        position++;
      } else if (j >= newSize || (i < oldSize && kept[i + 1][j] >= kept[i][j + 1])) {
        adapter.notifyItemRemoved(position);
        i++;
      } else {
        adapter.notifyItemInserted(position);
        j++;
        position++;
      }
    }
  }
}
