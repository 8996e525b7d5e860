/*
 * Reads one ContentValues' timestamp as a Long, or null when it is absent or cannot be converted;
 * storeTimestamps drops the nulls.
 */
package unnamed;

import android.content.ContentValues;

import java.util.function.Function;

final class TimestampExtractor4 implements Function {
    static final Function INSTANCE = new TimestampExtractor4();

    private TimestampExtractor4() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ContentValues) obj).getAsLong("timestamp");
    }
}
