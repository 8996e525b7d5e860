/*
 * Stores a saved recording's location in the call recording store. A present Optional holds the
 * written file, whose absolute path goes into a serialized RecordingDetails message. That message,
 * the call creation time and a last-modified time form one row of ContentValues, written through
 * the store's database on its write executor. An empty Optional becomes a failed future with
 * IllegalStateException.
 */
package unnamed;

import android.content.ContentValues;

import java.io.File;
import java.util.Optional;

final class RecordingFileSaver implements AsyncFunction {

  private final CallRecordingImpl impl;
  private final long callCreationTimeMillis;

  public RecordingFileSaver(CallRecordingImpl impl, long callCreationTimeMillis) {
    this.impl = impl;
    this.callCreationTimeMillis = callCreationTimeMillis;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    CallRecordingImpl impl = this.impl;
    long callCreationTimeMillis = this.callCreationTimeMillis;
    Optional optional = (Optional) input;
    ListenableFuture future;

    if (optional.isPresent()) {
      CallRecordingStore store = (CallRecordingStore) impl.lookupProvider.get();
      String path = ((File) optional.get()).getAbsolutePath();
      // Taken once, so the stored timestamp is the moment this row is built.
      long currentTimeMillis = System.currentTimeMillis();
      ContentValues values = new ContentValues();
      values.put("call_creation_time_millis", Long.valueOf(callCreationTimeMillis));
      MessageBuilder builder = RecordingDetails.defaultInstance.n();

      if (builder.c) {
        builder.l();
        builder.c = false;
      }

      RecordingDetails recordingDetails = (RecordingDetails) builder.b;
      // Throws NullPointerException if path is null, before the field is set.
      path.getClass();
      // Bit 1 marks filePath as set in the message.
      recordingDetails.bitField |= 1;
      recordingDetails.filePath = path;

      values.put("call_recording_details", ((RecordingDetails) builder.build()).toByteArray());

      values.put("last_modified_timestamp_millis", Long.valueOf(currentTimeMillis));

      SetLoggedValueProducer insertizer = new SetLoggedValueProducer(values);

      future = store.database.get().transform(Callables.wrapAsyncFunction(insertizer), store.writeExecutor);
    } else {
      future = Futures.immediateFailedFuture(new IllegalStateException("failed to save file"));
    }

    return future;
  }
}
