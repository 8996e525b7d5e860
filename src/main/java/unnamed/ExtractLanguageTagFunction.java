/*
 * Stateless function mapping a SodaOptions to its languageTag; INSTANCE is the one shared copy.
 */
package unnamed;

import java.util.function.Function;

final class ExtractLanguageTagFunction implements Function {
    static final Function INSTANCE = new ExtractLanguageTagFunction();

    private ExtractLanguageTagFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((SodaOptions) obj).languageTag;
    }
}
