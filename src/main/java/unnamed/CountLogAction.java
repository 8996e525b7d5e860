package unnamed;

/**
 * Deferred logCount call; accept casts its argument to Logger2, so any other object throws
 * ClassCastException.
 */
final class CountLogAction implements LogAction {
  private final DownloadLogCategory category;
  private final int count;

  public CountLogAction(DownloadLogCategory category, int count) {
    this.category = category;
    this.count = count;
  }

  @Override
  public final void accept(Object logger) {
    ((Logger2) logger).logCount(category, count);
  }
}
