package unnamed;

import android.util.SparseArray;
import android.view.View;

/** Stand-in for androidx.preference.PreferenceViewHolder: the row of one preference, finding its child views. */
public class PreferenceViewHolder extends RecyclerViewHolder {
  private final SparseArray<View> cachedViews = new SparseArray<>();

  public PreferenceViewHolder(View itemView) {
    super(itemView);
  }

  /** findViewById: the row's view with this id, or null. */
  public View C(int id) {
    View view = cachedViews.get(id);
    if (view == null) {
      view = itemView.findViewById(id);
      if (view != null) {
        cachedViews.put(id, view);
      }
    }
    return view;
  }
}
