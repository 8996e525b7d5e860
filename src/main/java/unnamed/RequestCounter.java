package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Associate a unique index value with key objects. */
public final class RequestCounter {
    /**
     * Starts at 0, and indexes come from incrementAndGet, so the first one is 1.
     */
    public final AtomicInteger counter;
    public final ConcurrentHashMap keyToIndex;

    public RequestCounter() {
        this.counter = new AtomicInteger(0);
        this.keyToIndex = new ConcurrentHashMap();
    }
}
