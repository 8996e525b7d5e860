package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * A context over a fragment's context or inflater. Views inflated through an inflater taken from
 * it get this context, so they can find their way back to it.
 */
public class ComponentContextWrapper extends ContextWrapper {

  private final LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public ComponentContextWrapper(Context base) {
    super(base);
    this.baseInflater = null;
  }

  public ComponentContextWrapper(LayoutInflater inflater) {
    super(inflater.getContext());
    this.baseInflater = inflater;
  }

  @Override
  public Object getSystemService(String name) {
    if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    synchronized (this) {
      if (inflater == null) {
        LayoutInflater from =
            baseInflater != null ? baseInflater : (LayoutInflater) getBaseContext().getSystemService(name);
        inflater = from.cloneInContext(this);
      }
      return inflater;
    }
  }
}
