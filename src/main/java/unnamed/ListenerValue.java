package unnamed;

/** Cancellation signal of a running fragment animation or transition. */
public final class ListenerValue {
  private volatile boolean canceled;

  public void cancel() {
    canceled = true;
  }

  public boolean isCanceled() {
    return canceled;
  }
}
