/*
 * Applies a realtime-processed row to a view holder only if that holder still shows the row the
 * processing started for. It counts each result as updated or skipped on the adapter.
 */
package unnamed;

final class RealtimeUpdateCallback implements FutureCallback {
    final CallLogViewHolder peer;
    private final RealtimeRow expectedRow;

    public RealtimeUpdateCallback(CallLogViewHolder peer, RealtimeRow expectedRow) {
        this.peer = peer;
        this.expectedRow = expectedRow;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Rethrowing turns a processing failure into an unchecked exception instead of a silent
        // skip.
        throw new RuntimeException("realtime processing failed", throwable);
    }

    @Override
    public final void onSuccess(Object o) {
        final RealtimeRow newRow = (RealtimeRow) o;
        final RealtimeRow expected = this.expectedRow;
        final long expectedStartMillis = expected.startMillis;
        final CallLogViewHolder peer = this.peer;
        // A different start time means the holder was rebound to another call while processing
        // ran, so the result is dropped.
        if (expectedStartMillis != peer.callDetails.startMillis) {
            peer.adapter.rowCounters.skipped++;
        } else {
            // A changed row replaces callDetails and is rebound; an equal row skips the rebind.
            if (!newRow.equals(expected)) {
                final CallLogViewHolder peer1 = this.peer;
                peer1.callDetails = newRow;
                peer1.bind();
                this.peer.adapter.rowCounters.updated++;
                return;
            }
            this.peer.adapter.rowCounters.skipped++;
        }
    }
}
