/*
 * Runs a given action when its animator reports the end of an animation, then passes itself to the
 * Lottie view's h method; start, cancel and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

/** Listens to animation end and do something. */
final class AnimationEndListener2 implements Animator.AnimatorListener {

  private final Runnable endAction;
  private final LottieAnimationView animationView;

  public AnimationEndListener2(
      Runnable endAction, LottieAnimationView animationView) {
    this.endAction = endAction;
    this.animationView = animationView;
  }

  @Override
  public void onAnimationStart(Animator animator) {}

  @Override
  public void onAnimationEnd(Animator animator) {
    // The end action runs before h receives this listener.
    endAction.run();
    animationView.h(this);
  }

  @Override
  public void onAnimationCancel(Animator animator) {}

  @Override
  public void onAnimationRepeat(Animator animator) {}
}
