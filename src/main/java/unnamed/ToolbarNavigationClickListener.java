/*
 * Sends a back press to the activity behind the given context when the toolbar's up button is
 * tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** Leaves the screen whose toolbar's navigation (up) button was tapped. */
public final class ToolbarNavigationClickListener implements View.OnClickListener {
  private final Context context;

  public ToolbarNavigationClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    Context current = context;
    // Unwraps context wrappers until an activity turns up; if none does, the tap is ignored.
    while (current instanceof ContextWrapper && !(current instanceof Activity)) {
      current = ((ContextWrapper) current).getBaseContext();
    }
    if (current instanceof Activity) {
      ((Activity) current).onBackPressed();
    }
  }
}
