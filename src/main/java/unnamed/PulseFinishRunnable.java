/*
 * Tells the holder's controller that the pulse has been shown; a null controller makes this a
 * no-op.
 */
package unnamed;

final class PulseFinishRunnable implements Runnable {
  private final PulseViewHolder holder;

  public PulseFinishRunnable(PulseViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    PulseController h = this.holder.getController();
    if (h != null) {
      h.onShown();
    }
  }
}
