/*
 * Produces a future that holds the call's direction. The constructor builds a completer-backed
 * future whose completer is kept in a field. It adds a timeout and turns a TimeoutException into
 * UNKNOWN. register settles the direction: on API 29 and later from Call.Details, on older APIs
 * from the current call state through onCallStateChanged, which later state changes can also call.
 * setDirection relies on the completer field, so the resolver must have stored it before either
 * path runs.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CallDirectionImpl implements CallDirectionSource, CallRegistrable, CallStateListener {

    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/incall/core/call/CallDirectionImpl");

    private final Call call;
    private final ListenableFuture directionFuture;
    /**
     * Filled in by CallDirectionCompleterResolver and read by setDirection.
     */
    public Completer completer;

    public CallDirectionImpl(
            Call call,
            ListeningScheduledExecutorService backgroundExecutor,
            long timeoutMillis
    ) {
        this.call = call;

        CallDirectionCompleterResolver resolver = new CallDirectionCompleterResolver(this);

        ListenableFuture base = InputUtils.submitCallable(resolver);
        ChainedFuture builder = TracedFuture.from(base);
        // If no direction arrives within timeoutMillis, the future fails with TimeoutException.
        ChainedFuture withTimeout = builder.withTimeout(timeoutMillis, TimeUnit.MILLISECONDS, backgroundExecutor);

        Function timeoutHandler = CallDirectionTimeoutHandler.INSTANCE;

        // The timeout is caught and mapped to UNKNOWN, so callers of getDirectionFuture see a
        // value rather than a timeout failure.
        ListenableFuture directionFuture = withTimeout.catching(
                TimeoutException.class,
                timeoutHandler,
                backgroundExecutor);

        this.directionFuture = directionFuture;
    }

    @Override
    public final ListenableFuture getDirectionFuture() {
        return directionFuture;
    }

    private final void setDirection(CallDirection dir) {
        Completer completer = this.completer;
        completer.set(dir);
    }

    @Override
    public final void onCallStateChanged(Call call, int code) {
        CallState state = CallState.UNKNOWN;
        CallState state2 = CallState.fromCode(code);
        int index = state2.ordinal();

        // The cases are CallState ordinals, so reordering CallState's constants changes the
        // mapping. Ordinal 3 gives INCOMING; ordinals 2, 7 and 8 give OUTGOING; ordinal 1 leaves
        // the direction open; any other ordinal gives UNKNOWN.
        switch (index) {
            default: {
                setDirection(CallDirection.UNKNOWN);
                break;
            }
            case 1: {
                // Direction is not decided yet in this state
                break;
            }
            case 3: {
                setDirection(CallDirection.INCOMING);
                break;
            }
            case 7:
            case 8:
            case 2: {
                setDirection(CallDirection.OUTGOING);
                break;
            }
        }
    }

    @Override
    public final void register() {
        Call call;
        CallDirection dir;
        int sdk = Build.VERSION.SDK_INT;
        // Call.Details.getCallDirection exists only from API 29, so older platforms infer the
        // direction from the call state.
        if (sdk < 29) {
            call = this.call;
            int code = call.getState();
            onCallStateChanged(call, code);
        } else {
            call = this.call;
            Call.Details details = call.getDetails();
            int direction = details.getCallDirection();

            // The values follow the Call.Details direction constants: -1 unknown, 0 incoming, 1
            // outgoing.
            switch (direction) {
                // Any other value is logged as severe, with the raw direction re-read for the
                // message, and treated as UNKNOWN.
                default: {
                    LogBuilder logBuilder = (LogBuilder) logger.atSevere();
                    logBuilder.X(
                            "com/android/dialer/incall/core/call/CallDirectionImpl",
                            "onCallScopeCreated",
                            86,
                            "CallDirectionImpl.java");
                    int unknownDirection = this.call.getDetails().getCallDirection();
                    logBuilder.log("unknown direction %d", unknownDirection);

                    dir = CallDirection.UNKNOWN;
                    setDirection(dir);
                    break;
                }
                case 1: {
                    dir = CallDirection.OUTGOING;
                    setDirection(dir);
                    break;
                }
                case 0: {
                    dir = CallDirection.INCOMING;
                    setDirection(dir);
                    break;
                }
                case -1: {
                    dir = CallDirection.UNKNOWN;
                    setDirection(dir);
                    break;
                }
            }
        }
    }
}
