/*
 * Transaction body for one calling network write. It inserts the prepared row and then caches the
 * merged features under the creation time in CallingNetworksStorage. Because the cache update
 * comes after the insert, an insert that throws leaves the cache unchanged.
 */
package unnamed;

import android.content.ContentValues;

final class InsertCallingNetworksTransaction implements SqlTransaction {
  private final CallingNetworksStorage storage;
  private final ContentValues values;
  private final long creationTimeMillis;
  private final CallingNetworkFeatures features;

  public InsertCallingNetworksTransaction(CallingNetworksStorage storage,
      ContentValues values, long creationTimeMillis, CallingNetworkFeatures features) {
    this.storage = storage;
    this.values = values;
    this.creationTimeMillis = creationTimeMillis;
    this.features = features;
  }

  @Override
  public void run(SqlConnection tx) {
    CallingNetworksStorage storage = this.storage;
    ContentValues values = this.values;
    long creationTimeMillis = this.creationTimeMillis;
    CallingNetworkFeatures features = this.features;

    tx.insert("calling_network_properties", values);
    storage.featuresByCreationTime.put(creationTimeMillis, features);
  }
}
