package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the outside list view's default item animator: keeps the holders being animated
 * and the queued animation batches that its runners (MoveAnimationRunner, PendingAnimationRunner)
 * play.
 */
public class ItemAnimator {
  public final ArrayList animatingViewHolders = new ArrayList();
  public final ArrayList pendingAnimations = new ArrayList();

  /** Told that the holder's animation ended. */
  public void dispatchAnimationFinished(RecyclerViewHolder holder) {
    animatingViewHolders.remove(holder);
  }
}
