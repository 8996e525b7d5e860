package unnamed;

import java.util.function.Function;
import java.util.stream.Collector;

public final class CollectorUtils {
    /**
     * The supplier, accumulator, combiner and finisher must all work on the same builder type.
     */
    public static final Collector LIST_COLLECTOR =
            Collector.of(scb::B, sbw::g,
                    ImmutableListBuilderMerger.INSTANCE, sbw::f);
    public static final Collector MULTIMAP_COLLECTOR =
            Collector.of(scu::v, scs::i,
                    ListBuilderMerger.INSTANCE, scs::f);

    /**
     * Returns a collector that maps each element through both functions; parallel partial results
     * merge through MultimapBuilderMerger.
     */
    public static Collector toMultimap(Function keyFunction, Function valueFunction) {
        rwk.q(keyFunction);
        rwk.q(valueFunction);
        return Collector.of(scc::new, new KeyValueAccumulator(keyFunction, valueFunction),
                MultimapBuilderMerger.INSTANCE, scc::a);
    }
}
