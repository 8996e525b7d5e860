/*
 * Asynchronous record, fetch-since and flush operations, each returning a ListenableFuture.
 */
package unnamed;

public interface EventService {
    ListenableFuture
    record(Promotion responses, long sink);

    ListenableFuture
    fetchSince(long speed);

    ListenableFuture
    flush(); }
