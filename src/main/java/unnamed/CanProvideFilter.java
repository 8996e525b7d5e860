/*
 * Predicate that is true when a given provider matches the fixed message. UnprovidedMessageFilter
 * uses it.
 */
package unnamed;

import java.util.function.Predicate;

final class CanProvideFilter
        implements Predicate {
    private final AudioMessageKey message;

    public CanProvideFilter(AudioMessageKey message) {
        this.message = message;
    }


    @Override
    public final boolean test(Object provider) {
        return ((PackSource) provider).matches(this.message);
    }
}
