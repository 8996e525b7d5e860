/*
 * An async step that runs once the push timestamp and verification builder are ready. It logs the
 * pull verification outcome and fills in whether the call timer is active, the rounded elapsed
 * time and whether push was used. It then builds the result and logs it as a serialized
 * VerificationResponse event. After that it stores the result under the timestamp and continues
 * with PullResultHandler, with exceptions caught by PullFailureHandler. A missing timestamp or
 * verification ends at once with a null future.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

final class VerifiedCallResultHandler implements AsyncCallable {
    private final IncomingCallEventCallScopeListener listener;
    private final ListenableFuture pushTimestamp;
    private final ListenableFuture pushVerification;

    public VerifiedCallResultHandler(IncomingCallEventCallScopeListener listener, ListenableFuture pushTimestamp, ListenableFuture pushVerification) {
        this.listener = listener;
        this.pushTimestamp = pushTimestamp;
        this.pushVerification = pushVerification;
    }

    @Override
    public final ListenableFuture call() {
        IncomingCallEventCallScopeListener target = this.listener;
        ListenableFuture tsFuture = this.pushTimestamp;
        ListenableFuture verFuture = this.pushVerification;
        
        Optional timestamp = (Optional) Futures.getDone(tsFuture);
        Optional verification = (Optional) Futures.getDone(verFuture);
        boolean pushUsed = (Boolean) Futures.getDone(target.pushState.pushUsed);
        
        if (!timestamp.isPresent() || !verification.isPresent()) {
            return ImmediateFuture.NULL;
        }
        
        // The builder is edited in place below and built only after its extra fields are set.
        MessageBuilder verBuilder = (MessageBuilder) verification.get();
        
        LogBuilder logger1 = (LogBuilder) IncomingCallEventCallScopeListener.LOGGER.atInfo();
        logger1.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/callscope/IncomingCallEventCallScopeListener", "", 129, "IncomingCallEventCallScopeListener.java");
        logger1.log("Call is verified: %b", ((PullVerificationResult) verBuilder.message).callVerified);
        
        LogBuilder logger2 = (LogBuilder) IncomingCallEventCallScopeListener.LOGGER.atInfo();
        logger2.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/callscope/IncomingCallEventCallScopeListener", "", 130, "IncomingCallEventCallScopeListener.java");
        logger2.log("Push verification status: verified %b, push notification received %b, push notification expired %b, push notification used %b", 
            ((PullVerificationResult) verBuilder.message).pushVerified,
            ((PullVerificationResult) verBuilder.message).pushNotificationReceived,
            ((PullVerificationResult) verBuilder.message).pushNotificationExpired,
            ((PullVerificationResult) verBuilder.message).pushNotificationUsed);
            
        LogBuilder logger3 = (LogBuilder) IncomingCallEventCallScopeListener.LOGGER.atInfo();
        logger3.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/callscope/IncomingCallEventCallScopeListener", "", 137, "IncomingCallEventCallScopeListener.java");
        
        java.lang.Boolean bool1 = ((PullVerificationResult) verBuilder.message).pullVerified;
        
        // A missing grpc status falls back to the default instance so its code can still be
        // logged.
        GrpcStatus grpcStatus = ((PullVerificationResult) verBuilder.message).grpcStatus;
        if (grpcStatus == null) {
            grpcStatus = GrpcStatus.DEFAULT_INSTANCE;
        }
        Integer grpcCode = grpcStatus.code;
        
        int statusCode = ((PullVerificationResult) verBuilder.message).statusCode;
        // Maps statusCode 0, 1, 2 and 3 to 2, 3, 4 and 5, and any other value to 0. For example,
        // statusCode 1 gives 3.
        int constStatus = statusCode != 0 ? (statusCode != 1 ? (statusCode != 2 ? (statusCode != 3 ? 0 : 5) : 4) : 3) : 2;
        // This is true only when constStatus is 3, which happens only for statusCode 1.
        boolean constellationSuccess = constStatus != 0 && constStatus == 3;
        
        logger3.log("Pull verification status: verified %b, grpc status code %d, constellation succeed %b", bool1, grpcCode, constellationSuccess);
        
        boolean timerActive = target.callTimerListener.active;
        // A builder that has already built copies its message first, so edits never change a
        // message already handed out. The same guard appears before each write.
        if (verBuilder.isBuilt) {
            verBuilder.copyOnWrite();
            verBuilder.isBuilt = false;
        }
        ((PullVerificationResult) verBuilder.message).timerActive = timerActive;
        
        ElapsedTimer timer = target.callTimerListener.timer;
        DurationMessage config;
        // timer stays null until CallTimerListener sees state 4.
        if (timer == null) {
            config = DurationMessage.c;
        } else {
            // Elapsed seconds rounded to the nearest multiple of ten.
            long elapsed = timer.elapsed(TimeUnit.SECONDS);
            // For example, 14 seconds gives (19 / 10) * 10 = 10, and 15 seconds gives 20.
            config = Durations.a(((elapsed + 5) / 10) * 10);
        }
        
        if (verBuilder.isBuilt) {
            verBuilder.copyOnWrite();
            verBuilder.isBuilt = false;
        }
        PullVerificationResult pullResult = (PullVerificationResult) verBuilder.message;
        // getClass() acts as a null check on config before it is stored.
        config.getClass();
        pullResult.timeout = config;
        // pushUsed comes from the listener's push state, not from the incoming verification.
        pullResult.pushNotificationUsed = pushUsed;
        
        PullVerificationResult finalPullResult = (PullVerificationResult) verBuilder.build();
        
        LoggerHolder2 loggerHolder = target.loggerHolder;
        // A fresh VerificationResponse carries only the finished pull result.
        MessageBuilder responseBuilder = VerificationResponse.DEFAULT_INSTANCE.newBuilder();
        
        if (responseBuilder.isBuilt) {
            responseBuilder.copyOnWrite();
            responseBuilder.isBuilt = false;
        }
        VerificationResponse response = (VerificationResponse) responseBuilder.message;
        finalPullResult.getClass();
        response.pullVerification = finalPullResult;
        
        Codec msg = (Codec) responseBuilder.build();
        LoggerHolder2 targetLoggerHolder = loggerHolder;
        Codec evtMsg = msg;
        // The response is serialized and logged as one clearcut event before the store update is
        // even started, so the event is sent whether or not that update later fails.
        ClearcutLogger.Event eventBuilder = targetLoggerHolder.clearcutLogger.newEvent(evtMsg.toByteArray());
        eventBuilder.log();
        
        // The push timestamp is the key under which the result is stored.
        long timeKey = (Long) timestamp.get();
        
        VerifiedCallDependencies deps = target.dependencies;
        // The store update applies ProtoMapEntryPutter with that key and result on the
        // dependencies' executor.
        ListenableFuture putResult = ((ProtoStore) deps.flag.a()).update(new ProtoMapEntryPutter(timeKey, finalPullResult), deps.executor);
        
        ChainedFuture chained = ChainedFuture.from(putResult);
        PullResultHandler handler = new PullResultHandler(target);
        // PullResultHandler continues on the background executor once the store update succeeds.
        ChainedFuture next = chained.transformAsync(handler, target.backgroundExecutor);
        PullFailureHandler fallback = PullFailureHandler.INSTANCE;
        
        // Any Exception from the update or from PullResultHandler goes to PullFailureHandler,
        // which decides the final outcome of the returned future.
        return next.catching(Exception.class, fallback, target.backgroundExecutor);
    }
}
