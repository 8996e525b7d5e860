/*
 * Passes the caller id through only for video calls or calls with one specific caller id source
 * type, and gives every other call an empty Optional. b() gathers the three inputs, and c() reads
 * them back by position.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class CallerIdGatedFunction extends AbstractProducer {
    private final tyk isVideoProvider;
    private final tyk callTypeProvider;
    private final tyk callerIdProvider;

    public CallerIdGatedFunction(BindingProvider executor, BindingProvider backgroundExecutor, tyk isVideoProvider,
            tyk callTypeProvider, tyk callerIdProvider) {
        super(backgroundExecutor, LogTags.forClass(CallerIdGatedFunction.class), executor);
        this.isVideoProvider = Producers.c(isVideoProvider);
        this.callTypeProvider = Producers.c(callTypeProvider);
        this.callerIdProvider = Producers.c(callerIdProvider);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(isVideoProvider.d(), callTypeProvider.d(), callerIdProvider.d());
    }

    @Override
    public final ListenableFuture c(Object input) {
        List list = (List) input;
        boolean isVideo = (Boolean) list.get(0);
        SourceType callType = (SourceType) list.get(1);
        Optional callerId = (Optional) list.get(2);
        // For example, a non-video call of any other source type yields empty even when a caller
        // id is present.
        return Futures.immediateFuture(!isVideo && callType != SourceType.SOURCE_TYPE_CEQUINT_CALLER_ID ? Optional.empty() : callerId);
    }
}
