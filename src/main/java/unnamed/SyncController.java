/*
 * Declares reset plus asynchronous start, stop and refresh operations, each of the last three
 * returning a ListenableFuture.
 */
package unnamed;

public interface SyncController {
  void reset();

  public abstract ListenableFuture startSync();

  public abstract ListenableFuture stopSync();

  public abstract ListenableFuture refresh();
}
