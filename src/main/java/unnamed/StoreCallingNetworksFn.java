/*
 * Transaction step that CallingNetworksStorage.addCallingNetworks creates with the prepared row
 * and the merged features. On the handle, it runs an InsertCallingNetworksTransaction, which
 * writes the row and then updates the storage's cache, and it returns that run's future.
 */
package unnamed;

import android.content.ContentValues;

final class StoreCallingNetworksFn implements AsyncFunction<TransactionHandle, Void> {
  private final CallingNetworksStorage storage;
  private final ContentValues values;
  private final long creationTimeMillis;
  private final CallingNetworkFeatures features;

  public StoreCallingNetworksFn(
      CallingNetworksStorage storage, ContentValues values, long creationTimeMillis, CallingNetworkFeatures features) {
    this.storage = storage;
    this.values = values;
    this.creationTimeMillis = creationTimeMillis;
    this.features = features;
  }

  @Override
  public ListenableFuture<Void> apply(TransactionHandle t) {
    CallingNetworksStorage storage = this.storage;
    ContentValues values = this.values;
    long creationTimeMillis = this.creationTimeMillis;
    return t.run(new InsertCallingNetworksTransaction(storage, values,creationTimeMillis,features));
  }
}
