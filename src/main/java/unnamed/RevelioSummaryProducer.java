/*
 * Producer that turns a call id into the call's optional SMS info, read from the live CallList
 * when c() runs. An unknown call id is logged at severe level and yields an empty Optional instead
 * of failing.
 */
package unnamed;

import java.util.Optional;

public final class RevelioSummaryProducer extends AbstractProducer {
    private final tyk callIdSource;

    public RevelioSummaryProducer(BindingProvider sequentialExecutor, BindingProvider executor, tyk callIdSource) {
        super(executor, LogTags.forClass(RevelioSummaryProducer.class), sequentialExecutor);
        this.callIdSource = Producers.c(callIdSource);
    }

    @Override
    protected final ListenableFuture b() {
        // With a single source, c() casts its argument straight to String rather than reading a
        // list.
        return callIdSource.d();
    }

    @Override
    public final ListenableFuture c(Object argument) {
        String callId = (String) argument;
        DialerCall call = CallList.getInstance().getCallById(callId);
        Optional result;
        if (call == null) {
            LogBuilder logBuilder = (LogBuilder) RevelioProducerModuleLogger.LOGGER.atSevere();
            logBuilder.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                    "produceRevelioSummary", 337, "RevelioProducerModule.java");
            logBuilder.q("Call is null.");
            result = Optional.empty();
        } else {
            result = call.optionalSmsInfo;
        }
        ListenableFuture<Optional> future = Futures.immediateFuture(result);
        return future;
    }
}
