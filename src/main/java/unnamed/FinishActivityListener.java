/*
 * Click listener that finishes the Activity given as its context; the cast on click fails if that
 * context is not an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** {@link android.view.View.OnClickListener} that finishes its hosting activity. */
public final class FinishActivityListener implements View.OnClickListener {
  private final Context context;

  public FinishActivityListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    ((Activity) context).finish();
  }
}
