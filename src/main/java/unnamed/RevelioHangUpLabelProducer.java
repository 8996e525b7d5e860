package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Picks the hang-up label string for one call, looked up by its id.
 */
public final class RevelioHangUpLabelProducer extends AbstractProducesMethodProducer {
    private final Producer contextSource;
    private final Producer callIdSource;

    public RevelioHangUpLabelProducer(Provider sequentialExecutor, Provider executor,
                                      Producer contextSource, Producer callIdSource) {
        super(executor, ProducerToken.a(RevelioHangUpLabelProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.callIdSource = Producers.c(callIdSource);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.k(contextSource.d(), callIdSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context) args.get(0);
        String callId = (String) args.get(1);
        DialerCall call = CallList.getInstance().getCallById(callId);
        // Default label. It is kept when the call is missing, so a string is always produced.
        int id = 2132018181;
        // A call no longer in the list is logged, not treated as an error.
        if (call == null) {
            sgq logCall = (sgq)RevelioProducerModuleLogger.LOGGER.b();
            logCall.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                    "produceRevelioHangUpLabel", 460, "RevelioProducerModule.java");
            logCall.q("Call is null.");
        } else if (true == CallStateUtil.isCallDisconnecting(call)) {
            id = 2132018180;
        }
        ListenableFuture<String> result = Futures.c(context.getString(id));
        return result;
    }
}
