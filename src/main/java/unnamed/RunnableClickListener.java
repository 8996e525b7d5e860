/*
 * Click listener that runs a fixed Runnable on each click.
 */
package unnamed;

import android.view.View;

/** An {@link android.view.View.OnClickListener} that runs a Runnable. */
public final class RunnableClickListener implements View.OnClickListener {
  private final Runnable action;

  public RunnableClickListener(Runnable action) {
    this.action = action;
  }

  @Override
  public void onClick(View v) {
    Runnable action = this.action;
    // A null action is caught only here, at click time, not at construction.
    Checks.checkNotNull(action);
    action.run();
  }
}
