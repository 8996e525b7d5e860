/*
 * Runnable that clears the holder's swipeInProgress flag, which stops setSwipeOffset from updating
 * the outline and the animation.
 */
package unnamed;

final class ResetSwipeFlagRunnable implements Runnable {
  private final ConversationHistoryViewHolder2 holder;

  public ResetSwipeFlagRunnable(ConversationHistoryViewHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    this.holder.swipeInProgress = false;
  }
}
