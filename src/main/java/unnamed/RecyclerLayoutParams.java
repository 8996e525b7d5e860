/*
 * Margin layout params for a list row that also hold the row's view holder and an insets-dirty
 * flag; each constructor only passes its arguments to the margin params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Stand-in for the outside list view's row layout params (RecyclerView.LayoutParams). */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
  public RecyclerViewHolder viewHolder;
  /**
   * Starts true, so a new params object counts as having dirty insets until something clears the
   * flag.
   */
  public boolean insetsDirty = true;

  public RecyclerLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RecyclerLayoutParams(int width, int height) {
    super(width, height);
  }

  public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }
}
