package unnamed;

import java.util.Optional;

/**
 * Produces the call's optional SMS info for a call id.
 */
public final class RevelioSummaryProducer extends AbstractProducesMethodProducer {
    private final Producer callIdSource;

    public RevelioSummaryProducer(Provider sequentialExecutor, Provider executor, Producer callIdSource) {
        super(executor, ProducerToken.a(RevelioSummaryProducer.class), sequentialExecutor);
        this.callIdSource = Producers.c(callIdSource);
    }

    @Override
    protected final ListenableFuture b() {
        return callIdSource.d();
    }

    @Override
    public final ListenableFuture c(Object argument) {
        String callId = (String) argument;
        DialerCall call = CallList.getInstance().getCallById(callId);
        // A missing call yields an empty Optional instead of a failure, so later steps see no
        // summary rather than an error.
        Optional result;
        if (call == null) {
            sgq logBuilder = (sgq) RevelioProducerModuleLogger.LOGGER.b();
            logBuilder.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                    "produceRevelioSummary", 337, "RevelioProducerModule.java");
            logBuilder.q("Call is null.");
            result = Optional.empty();
        } else {
            result = call.optionalSmsInfo;
        }
        ListenableFuture<Optional> future = Futures.c(result);
        return future;
    }
}
