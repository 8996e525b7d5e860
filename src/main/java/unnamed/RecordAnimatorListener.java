/*
 * Waits for the record view's animator to finish, then fires the container's click listener, moves
 * the container to state 3 and unregisters itself.
 */
package unnamed;

import android.animation.Animator;

import com.android.dialer.voicemail.settings.widget.RecordLottieView;
import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;

public final class RecordAnimatorListener implements Animator.AnimatorListener {
  final RecordLottieView view;
  private final ContainerHolder holder;

  public RecordAnimatorListener(RecordLottieView view, ContainerHolder containerHolder) {
    this.view = view;
    this.holder = containerHolder;
  }

  public final void onAnimationStart(Animator animation) {}

  public final void onAnimationRepeat(Animator animation) {}

  public final void onAnimationCancel(Animator animation) {}

  public final void onAnimationEnd(Animator animation) {
    RecordLottieViewContainer container = this.holder.container;
    container.callOnClick();
    container.setState(3);
    // Removing itself last makes this one-shot; without it, each later end of the view's animation
    // would repeat the click and the state change.
    this.view.removeAnimatorListener(this);
  }
}
