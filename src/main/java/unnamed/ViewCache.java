package unnamed;

import java.util.ArrayList;

/** Stand-in for the outside list view's cache of recycled row holders, reused by view type. */
public final class ViewCache {
  public final ArrayList cachedViews = new ArrayList();

  public final void removeCachedViewAt(int index) {
    cachedViews.remove(index);
  }

  /** Takes a recycled holder of the given type, or null. */
  final RecyclerViewHolder take(int viewType) {
    for (int i = cachedViews.size() - 1; i >= 0; i--) {
      RecyclerViewHolder holder = (RecyclerViewHolder) cachedViews.get(i);
      if (holder.itemViewType == viewType) {
        cachedViews.remove(i);
        return holder;
      }
    }
    return null;
  }
}
