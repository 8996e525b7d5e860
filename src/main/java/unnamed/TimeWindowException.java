package unnamed;

/**
 * Thrown when end time is before start time.
 */
public final class TimeWindowException
    extends Exception {

    /**
     * The message is fixed. The exception records neither the start nor the end time.
     */
    public TimeWindowException() {
        super("Time window ends before it begins"); } }
