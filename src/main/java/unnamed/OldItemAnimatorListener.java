package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for the outside item animator's change listener that fades the old row out: resets the row when it ends. */
public final class OldItemAnimatorListener extends AnimatorListenerAdapter {
  private final ItemAnimator animator;
  private final ChangeInfo changeInfo;
  private final ViewPropertyAnimator animation;
  private final View view;

  public OldItemAnimatorListener(ItemAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
    this.animator = animator;
    this.changeInfo = changeInfo;
    this.animation = animation;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator unused) {
    animation.setListener(null);
    view.setAlpha(1);
    view.setTranslationX(0);
    view.setTranslationY(0);
    animator.dispatchAnimationFinished(changeInfo.oldHolder);
  }
}
