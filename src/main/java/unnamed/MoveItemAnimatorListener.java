/*
 * Listens to one row's move animation. On cancel it zeroes the translation of each axis that had a
 * move, so the view is not left part of the way along. On end it detaches itself from the view's
 * animator and reports the holder's move as finished to the item animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for the outside item animator's move listener: puts a cancelled row back and ends the move. */
public final class MoveItemAnimatorListener extends AnimatorListenerAdapter {
  private final ItemAnimator animator;
  private final RecyclerViewHolder holder;
  private final int deltaX;
  private final View view;
  private final int deltaY;
  private final ViewPropertyAnimator animation;

  public MoveItemAnimatorListener(ItemAnimator animator, RecyclerViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
    this.animator = animator;
    this.holder = holder;
    this.deltaX = deltaX;
    this.view = view;
    this.deltaY = deltaY;
    this.animation = animation;
  }

  @Override
  public void onAnimationCancel(Animator unused) {
    // An axis whose delta is zero was not animated, so its translation is left as it is.
    if (deltaX != 0) {
      view.setTranslationX(0);
    }
    if (deltaY != 0) {
      view.setTranslationY(0);
    }
  }

  @Override
  public void onAnimationEnd(Animator unused) {
    // The listener is cleared before the finish is reported, so later animations that use this
    // property animator do not call back here.
    animation.setListener(null);
    animator.dispatchAnimationFinished(holder);
  }
}
