package unnamed;

final class RealtimeUpdateCallback implements sry {
    final CallLogViewHolder peer;
    private final RealtimeRow expectedRow;

    public RealtimeUpdateCallback(CallLogViewHolder peer, RealtimeRow expectedRow) {
        this.peer = peer;
        this.expectedRow = expectedRow;
    }

    @Override
    public final void a(Throwable throwable) {
        throw new RuntimeException("realtime processing failed", throwable);
    }

    @Override
    public final void b(Object o) {
        final RealtimeRow newRow = (RealtimeRow) o;
        final RealtimeRow expected = this.expectedRow;
        final long expectedStartMillis = expected.startMillis;
        final CallLogViewHolder peer = this.peer;
        if (expectedStartMillis != peer.callDetails.startMillis) {
            peer.adapter.rowCounters.skipped++;
        } else {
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
