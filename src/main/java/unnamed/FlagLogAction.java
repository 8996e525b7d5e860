package unnamed;

/** Deferred logFlag call: replays its arguments on the Logger2 passed to accept. */
final class FlagLogAction implements LogAction {
  private final DownloadLogCategory category;
  private final JobStats source;
  private final String message;
  private final boolean flag;

  public FlagLogAction(DownloadLogCategory category, JobStats source, String message, boolean flag) {
    this.category = category;
    this.source = source;
    this.message = message;
    this.flag = flag;
  }

  @Override
  public final void accept(Object logger) {
    ((Logger2) logger).logFlag(this.category, this.source, this.message, this.flag);
  }
}
