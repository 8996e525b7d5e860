package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;

final class LookupMapFunction implements unnamed.Function {
    private final ListenableFuture lookups;

    public LookupMapFunction(ListenableFuture lookups) {
        this.lookups = lookups;
    }

    /**
     * Maps each voicemail key of the lookups result to the CallerIdResponse found for its number.
     * An ExecutionException from Futures.getDone is rethrown as AssertionError.
     */
    @Override
    public final Object apply(Object obj) {
        ListenableFuture lookups = this.lookups;
        ImmutableMap lookupInfos = (ImmutableMap) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        try {
            ImmutableMap numbers = (ImmutableMap) Futures.getDone(lookups);
            return (Map) numbers.keySet().stream().collect(CollectorUtils.toMultimap(Function.identity(), new LookupFunction(lookupInfos, numbers)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
