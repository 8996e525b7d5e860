/*
 * Adapts an Action2 to a view click listener: every click runs the wrapped action, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
  private final Action2 action;

  public ActionClickListener2(Action2 action2) {
    this.action = action2;
  }

  @Override
  public void onClick(View view) {
    this.action.execute();
  }
}
