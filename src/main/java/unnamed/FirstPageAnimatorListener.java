/*
 * Reacts only to the first repeat of an animation. It calls animationView.n(), shows the step
 * described by fadeConfig through FeatureDemoActivity.showStep, then calls animationView.d().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class FirstPageAnimatorListener extends AnimatorListenerAdapter {
  private boolean finished = false;
  final FeatureDemoActivity activity;
  final AnimationClip fadeConfig;

  public FirstPageAnimatorListener(FeatureDemoActivity activity, AnimationClip fadeConfig) {
    this.activity = activity;
    this.fadeConfig = fadeConfig;
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    if (finished) {
      return;
    }
    // Set before the calls, so every later repeat returns at once.
    finished = true;
    activity.animationView.n();
    FeatureDemoActivity.showStep(activity, fadeConfig);
    activity.animationView.d();
  }
}
