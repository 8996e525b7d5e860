/*
 * Runnable that starts a move animation for each pending move. It then clears the batch and
 * removes it from the animator's pending list.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

final class MoveAnimationRunner implements Runnable {
  final ItemAnimator recyclerView;

  final ArrayList pendingMoves;

  public MoveAnimationRunner(ItemAnimator moves, ArrayList pendingMoves) {
    this.recyclerView = moves;
    this.pendingMoves = pendingMoves;
  }

  @Override
  public final void run() {
    ArrayList pendingMoves = this.pendingMoves;
    int i = 0;
    // The size is read once. The list is cleared only after the loop, so it stays fixed while the
    // loop runs.
    int size = pendingMoves.size();
    while (true) {
      if (!(i < size)) {
        break;
      }

      MoveInfo it = (MoveInfo) pendingMoves.get(i);
      ItemAnimator outerObject = recyclerView;
      RecyclerViewHolder holder = it.a;
      int fromX = it.b;
      int fromY = it.c;
      int toX = it.d;
      int toY = it.e;

      View view = holder.itemView;
      int deltaX = toX - fromX;
      int deltaY = toY - fromY;
      // Only an axis that actually moved is animated back to zero. For example, a move from (10,
      // 20) to (10, 50) gives deltaX 0 and deltaY 30, so only translationY is set.
      if (deltaX != 0) {
        view.animate().translationX(0.0F);
      }

      if (deltaY != 0) {
        view.animate().translationY(0.0F);
      }

      ViewPropertyAnimator animation = view.animate();
      outerObject.animatingViewHolders.add(holder);
      long duration = 250L;
      animation.setDuration(duration)
              .setListener(new MoveItemAnimatorListener(outerObject, holder, deltaX, view, deltaY, animation)).start();
      ++i;
    }

    this.pendingMoves.clear();
    this.recyclerView.pendingAnimations.remove(this.pendingMoves);
  }
}
