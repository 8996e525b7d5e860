package unnamed;

/**
 * A missing lastUpdateTime becomes the default instance, which the next step treats as never
 * updated.
 */
final class TimestampExtractor implements Function2 {
    static final Function2 INSTANCE = new TimestampExtractor();

    private TimestampExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        TimestampProto timestampProto = ((WorkerConfigProto) obj).lastUpdateTime;
        if (timestampProto == null) {
            return TimestampProto.DEFAULT_INSTANCE;
        }
        return timestampProto;
    }
}
