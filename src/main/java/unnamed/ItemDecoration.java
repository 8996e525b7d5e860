package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/** Stand-in for the outside list view's item decoration: draws over the list's rows. */
public abstract class ItemDecoration {
  /** Draws over the rows (onDrawOver). */
  public void g(Canvas canvas, RecyclerView parent) {}
}
