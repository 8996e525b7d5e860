/*
 * Singleton function that reads the timestamp Long from a map entry's ContentValues value; it
 * gives null when the key is absent and throws ClassCastException for a non-ContentValues value.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.function.Function;

final class TimestampExtractor2 implements Function {
    static final Function INSTANCE = new TimestampExtractor2();

    private TimestampExtractor2() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ContentValues) ((Map.Entry) obj).getValue()).getAsLong("timestamp");
    }
}
