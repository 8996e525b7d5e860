/*
 * Looks up caller details for one phone number through a remote unary call and turns the reply
 * into a SpamCheckResult, which populate stores in a CallerIdResponse. lookup checks the caller-ID
 * setting and the input, then calls queryCallInfoLookupApi. That method builds the request and
 * stub, starts GetCallInfoCallable on blockingExecutor, and has ResponseToCallInfoConverter map
 * the reply on executor. Failures first reach LookupExceptionHandler, which may refresh the auth
 * token and retry once through RetryLookupCallback; any Exception still left reaches
 * LookupFailureCallback. Handled failures yield SpamCheckResult.DEFAULT_INSTANCE instead of a
 * failed future.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.concurrent.TimeUnit;

public final class CallInfoLookupContributor implements PhoneLookupContributor {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor");
    /**
     * Timer around lookup. It is stopped as soon as the returned future has been built, so it
     * covers only the synchronous setup and not the remote call.
     */
    static final NetworkUrlSanitizer DO_LOOKUP_TRACE = NetworkUrlSanitizer.of("CallInfoLookupServicePhoneLookup.doLookup");

    /**
     * Timer around the remote call. It starts in queryCallInfoLookupApi and stops either in
     * ResponseToCallInfoConverter or in the AuthException catch there.
     */
    static final NetworkUrlSanitizer GET_CALL_INFO_TRACE = NetworkUrlSanitizer.of("CallInfoLookupServicePhoneLookup.getCallInfo");
    public final Context context;
    /**
     * Runs the reply conversion, the exception handlers and the retry.
     */
    public final ListeningExecutorService executor;
    public final MetricEvents traceRecorder;
    public final AuthTokenProvider authTokenProvider;
    private final RequestBundle clientFactory;
    private final ChannelFactory channelFactory;
    public final ContactEventLogger eventLogger;
    /**
     * Runs GetCallInfoCallable, which starts the unary call.
     */
    private final ListeningExecutorService blockingExecutor;
    private final FlagReader flags;

    public CallInfoLookupContributor(Context context, ListeningExecutorService executor, ListeningExecutorService blockingExecutor, FlagReader flagReader, RequestBundle clientFactory, ChannelFactory channelFactory, AuthTokenProvider authTokenProvider, MetricEvents traceRecorder, ContactEventLogger eventLogger) {
        this.context = context;
        this.executor = executor;
        this.blockingExecutor = blockingExecutor;
        this.flags = flagReader;
        this.traceRecorder = traceRecorder;
        this.eventLogger = eventLogger;
        this.clientFactory = clientFactory;
        this.channelFactory = channelFactory;
        this.authTokenProvider = authTokenProvider;
    }

    @Override
    public final ListenableFuture lookup(ProtoMessage input) {
        Preconditions.checkNotNull(input);
        ListenableFuture immediateFuture;
        this.traceRecorder.startTimer(DO_LOOKUP_TRACE);
        // With the setting off, no request is sent and the default result is returned at once.
        if (ReverseLookupEnabler.isGoogleCallerIdEnabled(this.context)) {
            // An input without hasDefault, or one with an empty label, also short-circuits to the
            // default result. The label is the number sent to the service.
            if (input.hasDefault) {
                String str = input.label;
                if (str.isEmpty()) {
                    this.traceRecorder.stopTimer(DO_LOOKUP_TRACE);
                    immediateFuture = Futures.immediateFuture(SpamCheckResult.DEFAULT_INSTANCE);
                } else {
                    try {
                        // A failure of the query future goes to LookupExceptionHandler on
                        // executor, which may retry once after refreshing the auth token.
                        immediateFuture = FutureTransforms.catchingAsync(queryCallInfoLookupApi(str), Exception.class, Callables.wrapAsyncFunction(new LookupExceptionHandler(this, str)), this.executor);
                    } catch (Throwable th) {
                        // The timer is stopped before rethrowing, so a synchronous failure still
                        // ends it.
                        this.traceRecorder.stopTimer(DO_LOOKUP_TRACE);
                        throw th;
                    }
                    this.traceRecorder.stopTimer(DO_LOOKUP_TRACE);
                }
            } else {
                this.traceRecorder.stopTimer(DO_LOOKUP_TRACE);
                immediateFuture = Futures.immediateFuture(SpamCheckResult.DEFAULT_INSTANCE);
            }
        } else {
            this.traceRecorder.stopTimer(DO_LOOKUP_TRACE);
            immediateFuture = Futures.immediateFuture(SpamCheckResult.DEFAULT_INSTANCE);
        }
        // This is the outer guard. Any Exception left after the inner handler, including a failed
        // retry, becomes the default result through LookupFailureCallback.
        return FutureTransforms.catchingAsync(immediateFuture, Exception.class, Callables.wrapAsyncFunction(new LookupFailureCallback(this)), this.executor);
    }

    @Override
    public final ListenableFuture canLookup(ImmutableSet immutableSet) {
        // Reports false for any set without inspecting it.
        return Futures.immediateFuture(Boolean.valueOf(false));
    }

    @Override
    public final ListenableFuture lookupBatch(ImmutableMap results) {
        // Batch lookup is a pass-through: the map comes back unchanged.
        return Futures.immediateFuture(results);
    }

    @Override
    public final ListenableFuture onSuccessfulBulkUpdate() {
        return Futures.immediateFuture(null);
    }

    @Override
    public final String getName() {
        return "CallInfoLookupServicePhoneLookup";
    }

    @Override
    public final Object extractInfo(CallerIdResponse callerIdResponse) {
        SpamCheckResult spamCheckResult = callerIdResponse.spamCheckResult;

        // A response without a spam check result reads as the default instance, so this method
        // never returns null.
        return spamCheckResult == null ? SpamCheckResult.DEFAULT_INSTANCE : spamCheckResult;

    }

    @Override
    public final ListenableFuture lookupForCall(Context context, Call call) {
        return ViewUtils.submitCallTask(this, context, call);
    }

    @Override
    public final void populate(MessageBuilder builder, Object obj) {
        SpamCheckResult spamCheckResult = (SpamCheckResult) obj;
        // On an already-built builder, copyOnWrite runs before any field is written. The flag is
        // then cleared so later setters on the same builder skip the copy.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        CallerIdResponse callerIdResponse = (CallerIdResponse) builder.message;
        CallerIdResponse callerIdResponse2 = CallerIdResponse.DEFAULT_INSTANCE;
        // A null result is rejected before any field of the response changes.
        if (spamCheckResult == null) {
            throw new NullPointerException();
        }
        callerIdResponse.spamCheckResult = spamCheckResult;
        // Marks spamCheckResult as present in the response's bit field.
        callerIdResponse.bitField0 |= 256;
    }

    public final ListenableFuture queryCallInfoLookupApi(String str) {
        // Builds a one-field request carrying the number. A null number throws
        // NullPointerException before anything is sent.
        MessageBuilder builder = (MessageBuilder) LookupRequest.DEFAULT_INSTANCE.newBuilder();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LookupRequest lookupRequest = (LookupRequest) builder.message;
        if (str == null) {
            throw new NullPointerException();
        }
        lookupRequest.phoneNumber = str;
        LookupRequest build = (LookupRequest) builder.build();
        RequestBundle clientFactory = this.clientFactory;
        RpcOptions options = RequestOptionsFactory.create();
        RequestBundle requestBundle = (RequestBundle) clientFactory;
        // A new channel is created on every call, from the bundle's provider, handler, task runner
        // and flag setter plus options from RequestOptionsFactory.
        ChannelHandle channel = ChannelProvider.create(requestBundle.provider, requestBundle.handler, options, requestBundle.taskRunner, requestBundle.flagSetter);
        // The deadline comes from the flag, with a 7000 ms default. For example, a flag value of
        // 3000 ends an unanswered call after 3 s, which LookupExceptionHandler then logs as a
        // timeout.
        Task3 withTimeout = (Task3) ((Task3) AbstractServiceStub.b(new TaskFactory(), channel).withOption(requestBundle.requestSettings)).withOption(this.channelFactory).withDeadlineAfter(this.flags.getLong("dialer_gateway_call_info_lookup_timout_millis", 7000L), TimeUnit.MILLISECONDS);
        this.traceRecorder.startTimer(GET_CALL_INFO_TRACE);
        ListenableFuture callInfoFuture;
        try {
            // The callable only starts the unary call; the reply arrives through the returned
            // future.
            callInfoFuture = FutureTransforms.submitAsync(new GetCallInfoCallable(withTimeout, build), this.blockingExecutor);
        } catch (AuthException e) {
            ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withCause(e.getCause())).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "queryCallInfoLookupApi", 192, "CallInfoLookupServicePhoneLookupContributor.java").log("SpatulaAuthException");
            // An AuthException thrown while submitting is handled right here. It is logged and
            // counted, the timer is stopped and the default result returned, without involving
            // LookupExceptionHandler.
            this.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_FAILED);
            this.traceRecorder.stopTimer(GET_CALL_INFO_TRACE);
            return Futures.immediateFuture(SpamCheckResult.DEFAULT_INSTANCE);
        }
        // Conversion runs on executor, and the converter also stops the GET_CALL_INFO_TRACE timer.
        return FutureTransforms.transform(callInfoFuture, Callables.wrapFunction(new ResponseToCallInfoConverter(this, str)), this.executor);
    }
}
