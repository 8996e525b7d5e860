/*
 * On click, runs the Runnable held in the demo's getFallbackImage Optional if there is one, then
 * finishes the activity. With an empty Optional it only finishes.
 */
package unnamed;

import android.view.View;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class FinishWithActionClickListener implements View.OnClickListener {
  private final FeatureDemoActivity activity;

  public FinishWithActionClickListener(FeatureDemoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.demo.getFallbackImage().ifPresent(Runnable::run);
    activity.finish();
  }
}
