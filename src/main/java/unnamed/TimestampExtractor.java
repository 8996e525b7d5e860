package unnamed;

import android.content.ContentValues;

import java.util.Map;

/**
 * A missing lastUpdateTime becomes the default instance, which the next step treats as never
 * updated.
 *
 * <p>As a stream function it maps a recording entry to the "timestamp" of its ContentValues.
 */
final class TimestampExtractor implements Function, java.util.function.Function {
    static final TimestampExtractor INSTANCE = new TimestampExtractor();

    private TimestampExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        if (obj instanceof Map.Entry) {
            return ((ContentValues)((Map.Entry)obj).getValue()).getAsLong("timestamp");
        }
        Timestamp timestampProto = ((WorkerConfigProto) obj).lastUpdateTime;
        if (timestampProto == null) {
            return Timestamp.DEFAULT_INSTANCE;
        }
        return timestampProto;
    }
}
