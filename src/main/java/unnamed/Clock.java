package unnamed;

public interface Clock {
    long getStartMillis();
    long getEndMillis();
    long getNowMillis();

    /** {@link #getNowMillis()} under the name some callers read it by. */
    default long currentTimeMillis() {
        return getNowMillis();
    }
}
