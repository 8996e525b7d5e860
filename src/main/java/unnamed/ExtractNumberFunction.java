/*
 * Shared function that maps a PhoneAccountInfo to its number field; any other input fails the
 * cast.
 */
package unnamed;

import java.util.function.Function;

final class ExtractNumberFunction implements Function {
    static final Function INSTANCE = new ExtractNumberFunction();

    private ExtractNumberFunction() {}

    @Override
    public final Object apply(Object obj) {
        return ((PhoneAccountInfo) obj).number;
    }
}
