/*
 * Turns a map from ProtoMessage keys to CallerIdResponse values into one batch of provider
 * updates, one per entry, each addressed by PhoneLookupHistory.forNumber on the key's label. Each
 * update stores the serialized response and a shared modification time, and the batch is applied
 * through the owner's ContentResolver. The count of results comes back as an Integer, the type
 * that RealtimeRowCallback.onSuccess casts its result to.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Callable for writing the phone lookup info of a set of numbers to the PhoneLookupHistory
 * provider.
 */
public final class PhoneLookupHistoryUpdater implements Callable {
  private final RealtimeRowProcessorImpl owner;
  private final ImmutableMap rows;
  public PhoneLookupHistoryUpdater(RealtimeRowProcessorImpl owner, ImmutableMap rows) {
    this.owner = owner;
    this.rows = rows;
  }

  @Override
  public Object call() throws OperationApplicationException, RemoteException {
    ArrayList updates = new ArrayList<>();
    // Read once before the loop so every row in the batch gets the same last_modified value.
    long curTimeMs = System.currentTimeMillis();

    Iterator iterator = rows.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      ProtoMessage key = (ProtoMessage) entry.getKey();
      Codec value = (CallerIdResponse) entry.getValue();
      Uri queryUri = PhoneLookupHistory.forNumber(key.label);
      ContentValues values = new ContentValues();
      values.put("phone_lookup_info", value.toByteArray());
      values.put("last_modified", Long.valueOf(curTimeMs));
      ContentProviderOperation operation =
          ContentProviderOperation.newUpdate(queryUri).withValues(values).build();
      updates.add(operation);
    }

    // All updates go out in a single applyBatch call; an empty map sends an empty batch.
    ContentProviderResult[] result =
        (ContentProviderResult[]) Preconditions.checkNotNull(
            owner.context
                .getContentResolver()
                .applyBatch("com.google.android.diales.phonelookuphistory", updates));

    return result.length;
  }
}
