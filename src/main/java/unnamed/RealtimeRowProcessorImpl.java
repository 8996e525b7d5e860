/*
 * Fills in caller information for one realtime row. loadRow first looks in cachedRowProcessors
 * under the row's key, or under the default ProtoMessage when the key is null, and applies a hit
 * at once through withProcessedRow. On a miss it starts the row-id lookup and a
 * PhoneLookupInfoLoader on the light executor side by side. RealtimeRowUpdateCallable then
 * combines both on the background executor. flush empties the cache and must run on the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RealtimeRowProcessorImpl implements RealtimeRowProcessor {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/calllog/realtimerowprocessor/impl/RealtimeRowProcessorImpl");

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  public final ListeningExecutorService lightExecutor;
  private final PhoneLookupSource rowIdSource;

  /**
   * Keyed by the row key, with the default ProtoMessage standing in for a null key, so all rows
   * without a key share one entry.
   */
  public final Map cachedRowProcessors = new ArrayMap();
  public final Map orderedRowProcessors = new LinkedHashMap();

  public final BindingProvider timeSource;

  public RealtimeRowProcessorImpl(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightExecutor,
      PhoneLookupSource rowIdSource,
      BindingProvider timeSource) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightExecutor = lightExecutor;
    this.rowIdSource = rowIdSource;
    this.timeSource = timeSource;
  }

  @Override
  public final ListenableFuture loadRow(RealtimeRow row) {
    CallerIdResponse cached = (CallerIdResponse) this.cachedRowProcessors.get(row.key == null ? ProtoMessage.DEFAULT_INSTANCE : row.key);
    if (cached != null) {
      // Process with cached data.
      return Futures.immediateFuture(withProcessedRow(cached, row));
    }
    ListenableFuture rowIdFuture = rowIdSource.lookup(row.key == null ? ProtoMessage.DEFAULT_INSTANCE : row.key);
    ListenableFuture callerInfoFuture =
        lightExecutor.submit(Callables.wrapCallable(new PhoneLookupInfoLoader(this,
            row.key == null ? ProtoMessage.DEFAULT_INSTANCE : row.key)));
    // The update runs only when both lookups succeed, and if either fails the returned future
    // fails.
    return FutureTransforms.whenAllSucceed(rowIdFuture, callerInfoFuture)
        .call(
            new RealtimeRowUpdateCallable(
                this, rowIdFuture, callerInfoFuture, row),
            backgroundExecutor);
  }

  /**
   * Returns a rebuilt row whose lookupRecord is built from the response and the row's source,
   * using the default CalleeIdMessage when the row has no source. Bit 8192 of presence is set
   * alongside that field.
   */
  public static RealtimeRow withProcessedRow(CallerIdResponse callerIdResponse, RealtimeRow realtimeRow) {
    MessageBuilder builder = (MessageBuilder) realtimeRow.dynamicMethod(5);
    builder.mergeFrom(realtimeRow);
    MessageBuilder info =
        CallUtils.buildCallerInfo(
            callerIdResponse,
            realtimeRow.source == null ? CalleeIdMessage.DEFAULT_INSTANCE : realtimeRow.source);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    RealtimeRow oldRow = (RealtimeRow) builder.instance;
    PhoneLookupRecord record = (PhoneLookupRecord) info.build();
    // getClass() rejects a null record before it is stored.
    record.getClass();
    oldRow.lookupRecord = record;
    oldRow.presence |= 8192;
    return (RealtimeRow) builder.build();
  }

  @Override
  public final void flush() {
    EntryPoints.checkMainThread();
    cachedRowProcessors.clear();
  }
}
