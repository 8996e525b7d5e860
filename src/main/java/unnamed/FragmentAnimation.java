package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

/** The animation a fragment's view runs when it enters or leaves: a view animation or an animator. */
public final class FragmentAnimation {
  public final Animation a;
  public final Animator b;

  public FragmentAnimation(Animation animation) {
    this.a = animation;
    this.b = null;
  }

  public FragmentAnimation(Animator animator) {
    this.a = null;
    this.b = animator;
  }
}
