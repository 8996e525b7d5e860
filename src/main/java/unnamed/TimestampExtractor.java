package unnamed;

/**
 * A missing lastUpdateTime becomes the default instance, which the next step treats as never
 * updated.
 */
final class TimestampExtractor implements Function {
    static final Function INSTANCE = new TimestampExtractor();

    private TimestampExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        Timestamp timestampProto = ((WorkerConfigProto) obj).lastUpdateTime;
        if (timestampProto == null) {
            return Timestamp.DEFAULT_INSTANCE;
        }
        return timestampProto;
    }
}
