/*
 * Accumulator for toMultimap: for each stream element it applies the key function, then the value
 * function, and puts the resulting pair into the map builder. Both functions come from the caller
 * and are held unchanged.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

final class KeyValueAccumulator implements BiConsumer {
    private final Function keyFunction;
    private final Function valueFunction;

    public KeyValueAccumulator(Function keyFunction, Function valueFunction) {
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    public final void accept(Object builder, Object element) {
        Function keyFunction = this.keyFunction;
        Function valueFunction = this.valueFunction;
        ImmutableMapBuilder multimapBuilder = (ImmutableMapBuilder) builder;
        multimapBuilder.put(keyFunction.apply(element), valueFunction.apply(element));
    }
}
