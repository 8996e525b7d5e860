/*
 * Supplies stream collectors that build immutable results: a list, a set, and a map whose keys and
 * values come from two caller functions. Each one pairs a builder factory, an add step, a combiner
 * from its own merger class and a final build call.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Collector;

public final class CollectorUtils {
    public static final Collector LIST_COLLECTOR =
            Collector.of(ImmutableList::builder, ImmutableListBuilder::add,
                    ImmutableListBuilderMerger.INSTANCE, ImmutableListBuilder::build);
    public static final Collector MULTIMAP_COLLECTOR =
            Collector.of(ImmutableSet::builder, ImmutableSetBuilder::add,
                    ListBuilderMerger.INSTANCE, ImmutableSetBuilder::build);

    public static Collector toMultimap(Function keyFunction, Function valueFunction) {
        Checks.checkNotNull(keyFunction);
        Checks.checkNotNull(valueFunction);
        return Collector.of(ImmutableMapBuilder::new, new KeyValueAccumulator(keyFunction, valueFunction),
                MultimapBuilderMerger.INSTANCE, ImmutableMapBuilder::build);
    }
}
