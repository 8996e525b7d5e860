/*
 * Shared function that maps a PhoneAccountInfo to its highlightColor field; any other input fails
 * the cast.
 */
package unnamed;

import java.util.function.Function;

final class ExtractSecondFunction implements Function {
    static final Function INSTANCE = new ExtractSecondFunction();

    private ExtractSecondFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((PhoneAccountInfo) obj).highlightColor;
    }
}
