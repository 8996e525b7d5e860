/*
 * Finishes the FeatureDemoActivity it was built with whenever the view it is attached to is
 * clicked, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class CloseClickListener implements View.OnClickListener {
  private final FeatureDemoActivity activity;

  public CloseClickListener(FeatureDemoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
