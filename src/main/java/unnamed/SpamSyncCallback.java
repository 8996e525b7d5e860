package unnamed;

/** Notified when a spam list sync has finished. */
public interface SpamSyncCallback {
  /**
   * success is false when the fetch errored or any list update failed.
   */
  void onSyncFinished(boolean success);
}
