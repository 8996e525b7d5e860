/*
 * Listens for the end of a view animation, then detaches itself from that animation, moves the
 * container to state 5 and clears the view's animation.
 */
package unnamed;

import android.view.animation.Animation;

import com.android.dialer.voicemail.settings.widget.RecordLottieView;

public final class AnimationEndListener implements Animation.AnimationListener {
  final RecordLottieView view;
  final Animation animation;
  final ContainerRef containerRef;

  public AnimationEndListener(RecordLottieView view, Animation translateAnimation, ContainerRef containerRef) {
    this.view = view;
    this.animation = translateAnimation;
    this.containerRef = containerRef;
  }

  public final void onAnimationStart(Animation animation) {}

  public final void onAnimationRepeat(Animation animation) {}

  public final void onAnimationEnd(Animation animation) {
    // Detaching first means a later run of the same Animation object won't call this handler
    // again.
    this.animation.setAnimationListener(null);
    this.containerRef.container.setState(5);
    this.view.clearAnimation();
  }
}
