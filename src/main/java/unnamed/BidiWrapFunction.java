/*
 * Wraps a string with BidiFormatter so it is laid out left to right inside surrounding text of
 * either direction. INSTANCE is the only instance, since the constructor is private.
 */
package unnamed;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import java.util.function.Function;

final class BidiWrapFunction implements Function {
    static final Function INSTANCE = new BidiWrapFunction();

    private BidiWrapFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return BidiFormatter.getInstance().unicodeWrap(str, TextDirectionHeuristics.LTR);
    }
}
