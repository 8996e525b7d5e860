package unnamed;

import java.util.List;
import java.util.Optional;

public final class CallerIdGatedFunction extends MethodProducer {
    private final DependencyProducer isVideoProvider;
    private final DependencyProducer callTypeProvider;
    private final DependencyProducer callerIdProvider;

    public CallerIdGatedFunction(Provider2 executor, Provider2 backgroundExecutor, DependencyProducer isVideoProvider,
            DependencyProducer callTypeProvider, DependencyProducer callerIdProvider) {
        super(backgroundExecutor, LogTags.forClass(CallerIdGatedFunction.class), executor);
        this.isVideoProvider = ProviderUtil.wrap(isVideoProvider);
        this.callTypeProvider = ProviderUtil.wrap(callTypeProvider);
        this.callerIdProvider = ProviderUtil.wrap(callerIdProvider);
    }

    @Override
    protected final ListenableFuture getDependencies() {
        return Futures3.allAsList(isVideoProvider.get(), callTypeProvider.get(), callerIdProvider.get());
    }

    /**
     * Passes callerId through only for video calls or for the one named source type. Every other
     * case yields empty.
     */
    @Override
    public final ListenableFuture compute(Object input) {
        List list = (List) input;
        boolean isVideo = (Boolean) list.get(0);
        SourceType callType = (SourceType) list.get(1);
        Optional callerId = (Optional) list.get(2);
        return Futures3.immediateFuture(!isVideo && callType != SourceType.SOURCE_TYPE_CEQUINT_CALLER_ID ? Optional.empty() : callerId);
    }
}
