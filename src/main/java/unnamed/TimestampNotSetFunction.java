package unnamed;

final class TimestampNotSetFunction implements rvx {
    static final rvx INSTANCE = new TimestampNotSetFunction();

    private TimestampNotSetFunction() {
    }

    @Override
    public final Object a(Object obj) {
        // True when bit 0 of bitField, the timestamp-present flag, is clear.
        return Boolean.valueOf((((CallScreenState) obj).bitField & 1) != 1);
    }
}
