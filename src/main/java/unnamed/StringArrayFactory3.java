/*
 * Shared IntFunction that allocates a String array of the requested length; a negative length
 * throws.
 */
package unnamed;

import java.util.function.IntFunction;

final class StringArrayFactory3 implements IntFunction {
    static final IntFunction instance = new StringArrayFactory3();

    private StringArrayFactory3() {
    }

    @Override
    public final Object apply(int i) {
        Logger5 logger = VoicemailDataServiceImpl.logger;
        return new String[i];
    }
}
