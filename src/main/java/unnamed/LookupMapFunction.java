package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;

final class LookupMapFunction implements rvx {
    private final sss lookups;

    public LookupMapFunction(sss lookups) {
        this.lookups = lookups;
    }

    /**
     * Maps each voicemail key of the lookups result to the CallerIdResponse found for its number.
     * An ExecutionException from ssn.t is rethrown as AssertionError.
     */
    @Override
    public final Object a(Object obj) {
        sss lookups = this.lookups;
        sce lookupInfos = (sce) obj;
        sgt logger = VoicemailDataServiceImpl.logger;
        try {
            sce numbers = (sce) ssn.t(lookups);
            return (Map) numbers.keySet().stream().collect(CollectorUtils.toMultimap(Function.identity(), new LookupFunction(lookupInfos, numbers)));
        } catch (ExecutionException e) {
            throw new AssertionError(e);
        }
    }
}
