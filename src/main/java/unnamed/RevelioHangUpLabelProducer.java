/*
 * Producer that resolves a call id to the label string for the hang-up action, choosing between
 * two string resources by whether the call is disconnecting. b() lists the context first and the
 * call id second, which matches the indexes c() reads.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RevelioHangUpLabelProducer extends AbstractProducer {
    private final tyk contextSource;
    private final tyk callIdSource;

    public RevelioHangUpLabelProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                      tyk contextSource, tyk callIdSource) {
        super(executor, LogTags.forClass(RevelioHangUpLabelProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.callIdSource = Producers.c(callIdSource);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(contextSource.d(), callIdSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context) args.get(0);
        String callId = (String) args.get(1);
        DialerCall call = CallList.getInstance().getCallById(callId);
        // This resource is the default, kept both for a call that is not disconnecting and when
        // the call id matches no call.
        int id = 2132018181;
        // A missing call is logged at severe level but still produces the default label rather
        // than failing.
        if (call == null) {
            LogBuilder logCall = (LogBuilder)RevelioProducerModuleLogger.LOGGER.atSevere();
            logCall.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                    "produceRevelioHangUpLabel", 460, "RevelioProducerModule.java");
            logCall.q("Call is null.");
        } else if (true == CallStateUtil.isCallDisconnecting(call)) {
            id = 2132018180;
        }
        ListenableFuture<String> result = Futures.immediateFuture(context.getString(id));
        return result;
    }
}
