/*
 * Builds one list of content provider operations from the pending mutations and applies it with a
 * single applyBatch on the annotated call log's authority. Inserts go in first, then updates, then
 * deletes. Keys of the insert and update maps and entries of the delete set are row ids and must
 * be Longs. Provider errors reach the caller of call as RemoteException or
 * OperationApplicationException.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Writes the pending inserts, updates and deletes of the annotated call log in one batch. The
 * steps after it take its result as a Void: it gives null.
 */
final class RebuildCallLogCallable implements Callable<Void> {
  private final PendingMutations mutations;
  private final Context context;

  RebuildCallLogCallable(PendingMutations mutations, Context context) {
    this.mutations = mutations;
    this.context = context;
  }

  @Override
  public Void call() throws RemoteException, OperationApplicationException {
    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
    for (Map.Entry entry : (Iterable<Map.Entry>) mutations.pendingInserts.entrySet()) {
      // Copies the pending values so that adding _id here leaves the map's ContentValues
      // unchanged; the map key becomes the new row's id.
      ContentValues values = new ContentValues((ContentValues) entry.getValue());
      values.put("_id", (Long) entry.getKey());
      operations.add(
          ContentProviderOperation.newInsert(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI)
              .withValues(values)
              .build());
    }
    for (Map.Entry entry : (Iterable<Map.Entry>) mutations.pendingUpdates.entrySet()) {
      // Updates and deletes each address one row by appending its id to the table URI, so id 42
      // gives the table URI ending in /42.
      operations.add(
          ContentProviderOperation.newUpdate(
                  ContentUris.withAppendedId(
                      AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, (Long) entry.getKey()))
              .withValues((ContentValues) entry.getValue())
              .build());
    }
    for (Object id : mutations.pendingDeletes) {
      operations.add(
          ContentProviderOperation.newDelete(
                  ContentUris.withAppendedId(
                      AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, (Long) id))
              .build());
    }
    // With nothing pending, no provider call is made.
    if (!operations.isEmpty()) {
      String authority = AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI.getAuthority();
      context.getContentResolver().applyBatch(authority, operations);
    }
    return null;
  }
}
