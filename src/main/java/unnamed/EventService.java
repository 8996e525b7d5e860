package unnamed;

/**
 * Record, fetch and flush all return an sss instead of blocking.
 */
public interface EventService {
    sss
    record(Promotion responses, long sink);

    sss
    fetchSince(long speed);

    sss
    flush(); }
