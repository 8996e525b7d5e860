package unnamed;

public interface Clock {
    long getStartMillis();
    long getEndMillis();
    long getNowMillis();
}
