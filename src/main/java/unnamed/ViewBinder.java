package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the view of one kind of list row: {@link #createView} inflates a new row view,
 * {@link #bindView} shows a row's model in it, and {@link #recycleView} lets go of what a view
 * held when it is reused.
 */
public abstract class ViewBinder {
  public abstract View createView(ViewGroup parent);

  public abstract void bindView(View view, Object model);

  public void recycleView(View view) {}
}
