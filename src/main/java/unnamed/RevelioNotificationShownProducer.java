/*
 * Producer that decides whether the notification should be shown for a call. It waits for a call
 * id and an enablement object, then answers true only when enablement passes and the call exists,
 * is active and is not pending. Every other case, including an unknown call id, yields false with
 * a log line rather than an error.
 */
package unnamed;

import java.util.List;

public final class RevelioNotificationShownProducer extends AbstractProducer {
    private final tyk callIdSource;
    private final tyk notificationSource;

    public RevelioNotificationShownProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                            tyk callIdSource, tyk notificationSource) {
        super(executor, LogTags.forClass(RevelioNotificationShownProducer.class), sequentialExecutor);
        this.callIdSource = Producers.c(callIdSource);
        this.notificationSource = Producers.c(notificationSource);
    }

    @Override
    protected final ListenableFuture b() {
        // The call id comes first and the enablement object second, and c() reads them by these
        // positions.
        return Futures.allAsList(callIdSource.d(), notificationSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        String callId = (String) args.get(0);
        boolean result = false;
        // The second input is cast to RevelioEnabledFn, so the source feeding it must produce that
        // type.
        if (!((RevelioEnabledFn) args.get(1)).isEnabled()) {
            LogBuilder logBuilder = (LogBuilder) RevelioProducerModuleLogger.LOGGER.atInfo();
            logBuilder.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                    "produceShouldShowRevelioNotification", 441, "RevelioProducerModule.java");
            logBuilder.q("Revelio is not enabled.");
        } else {
            DialerCall call = CallList.getInstance().getCallById(callId);
            // The call is looked up when c() runs, so an id that CallList no longer holds gives
            // null here and the result stays false.
            if (call != null) {
                result = CallStateUtil.isCallActive(call) &&
                        !CallStateUtil.isCallPending(call);
            } else {
                LogBuilder logBuilder = (LogBuilder) RevelioProducerModuleLogger.LOGGER.atSevere();
                logBuilder.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                        "produceShouldShowRevelioNotification", 447, "RevelioProducerModule.java");
                logBuilder.q("Call is null.");
            }
        }
        ListenableFuture<Boolean> resultFuture = Futures.immediateFuture(result);
        return resultFuture;
    }
}
