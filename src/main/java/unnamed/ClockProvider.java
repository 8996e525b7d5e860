package unnamed;

public final class ClockProvider implements BindingProvider {
    public static Clock clock() {
        return new SystemClock2();
    }

    /** {@link #clock()} under the name the view peers' factories call. */
    public static Clock create() {
        return clock();
    }

    @Override
    public final Object a() {
        throw null;
    }
}
