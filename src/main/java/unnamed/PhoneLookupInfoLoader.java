/*
 * Reads the stored phone lookup info for one key by querying PhoneLookupHistory.forNumber on the
 * key's label for the phone_lookup_info column and parsing the first row's blob into a
 * CallerIdResponse. A null cursor or an empty result is logged as a warning and yields
 * CallerIdResponse.DEFAULT_INSTANCE rather than an exception.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Callable for loading a {@link CallerIdResponse} from the PhoneLookupHistory, or
 * {@link CallerIdResponse#DEFAULT_INSTANCE} if none found.
 */
final class PhoneLookupInfoLoader implements Callable {
  private final RealtimeRowProcessorImpl owner;
  private final ProtoMessage key;

  public PhoneLookupInfoLoader(RealtimeRowProcessorImpl owner, ProtoMessage key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public Object call() throws Exception {
    Cursor cursor =
        owner.context
            .getContentResolver()
            .query(
                PhoneLookupHistory.forNumber(key.label),
                new String[] {"phone_lookup_info"},
                null,
                null,
                null);
    CallerIdResponse result;
    try {
      if (cursor == null) {
        LogBuilder logger = (LogBuilder) RealtimeRowProcessorImpl.logger.atWarning();
        logger.X(
            "com/android/dialer/calllog/realtimerowprocessor/impl/RealtimeRowProcessorImpl",
            "",
            223,
            "RealtimeRowProcessorImpl.java");
        logger.q("null cursor");
        // Returns from inside the try, so the close after the block is not reached; there is no
        // cursor to close here.
        return CallerIdResponse.DEFAULT_INSTANCE;
      }
      if (!cursor.moveToFirst()) {
        LogBuilder logger = (LogBuilder) RealtimeRowProcessorImpl.logger.atWarning();
        logger.X(
            "com/android/dialer/calllog/realtimerowprocessor/impl/RealtimeRowProcessorImpl",
            "",
            227,
            "RealtimeRowProcessorImpl.java");
        logger.q("no results");
        result = CallerIdResponse.DEFAULT_INSTANCE;
      } else {
        // Column 0 is phone_lookup_info, the only column in the projection; rows after the first
        // are ignored.
        byte[] serialized = cursor.getBlob(0);
        ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
        result = (CallerIdResponse) Codec.parseFrom(CallerIdResponse.DEFAULT_INSTANCE, serialized, registry);
      }
    } catch (Throwable e) {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(e, closeError);
        }
      }
      throw e;
    }
    cursor.close();
    return result;
  }
}
