package unnamed;

/** Provides the call's state for the status bar notification. */
public interface NotificationStateProvider {
  /** Returns a future of the primary notification state. */
  public ListenableFuture getPrimaryState();

  /** Returns a future of the secondary notification state. */
  public ListenableFuture getSecondaryState();
}
