/*
 * Stateless shared function that reads bufferSize from a SodaOptions input; any other input type
 * fails the cast with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class ExtractContentFunction implements Function {
    static final Function INSTANCE = new ExtractContentFunction();

    private ExtractContentFunction() {
        super();
    }

    @Override  // java.util.function.Function
    public final Object apply(Object object) {
        return ((SodaOptions)object).bufferSize;
    }
}
