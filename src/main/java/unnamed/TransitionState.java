package unnamed;

import android.animation.Animator;

/** The animation that runs on a fragment's view while it is added or removed. */
public final class TransitionState {
  public final Animator animator;

  public TransitionState(Animator animator) {
    this.animator = animator;
  }
}
