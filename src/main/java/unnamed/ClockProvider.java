package unnamed;

public final class ClockProvider implements Factory {
    public static Clock clock() {
        return new SystemClock2();
    }

    @Override
    public final Object get() {
        throw null;
    }
}
