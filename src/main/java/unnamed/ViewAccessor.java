/*
 * Abstract access to views by id and to an active flag, both supplied by subclasses.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessor {
  public abstract View findViewById(int id);

  public abstract boolean isActive();
}
