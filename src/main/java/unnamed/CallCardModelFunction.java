/*
 * Builds the bottom-row model of the call card. b() gathers twelve provider results into one list,
 * and c() reads that list by position. c() works out which icons show (spam, forwarded, HD),
 * whether accessibility events are populated, and whether the timer is visible. It also wraps the
 * optional label for bidirectional display and returns the finished BottomRow as an
 * already-completed future. No state is kept between calls beyond the stored providers.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class CallCardModelFunction extends AbstractProducer {
    private final tyk callStateProvider;
    private final tyk contextProvider;
    private final tyk isOutgoingProvider;
    private final tyk isVideoProvider;
    private final tyk showSecondaryProvider;
    private final tyk isRingingProvider;
    private final tyk hasConnectionProvider;
    private final tyk isMutedProvider;
    private final tyk isSpeakerProvider;
    private final tyk callerNameProvider;
    private final tyk durationProvider;
    private final tyk connectionIconProvider;

    public CallCardModelFunction(BindingProvider executor, BindingProvider backgroundExecutor,
            tyk callStateProvider, tyk contextProvider,
            tyk isOutgoingProvider, tyk isVideoProvider,
            tyk showSecondaryProvider, tyk isRingingProvider,
            tyk hasConnectionProvider, tyk isMutedProvider,
            tyk isSpeakerProvider, tyk callerNameProvider,
            tyk durationProvider, tyk connectionIconProvider) {
        // The superclass gets the background executor first, a log tag for this class, and the
        // other executor last.
        super(backgroundExecutor, LogTags.forClass(CallCardModelFunction.class), executor);
        this.callStateProvider = Producers.c(callStateProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.isOutgoingProvider = Producers.c(isOutgoingProvider);
        this.isVideoProvider = Producers.c(isVideoProvider);
        this.showSecondaryProvider = Producers.c(showSecondaryProvider);
        this.isRingingProvider = Producers.c(isRingingProvider);
        this.hasConnectionProvider = Producers.c(hasConnectionProvider);
        this.isMutedProvider = Producers.c(isMutedProvider);
        this.isSpeakerProvider = Producers.c(isSpeakerProvider);
        this.callerNameProvider = Producers.c(callerNameProvider);
        this.durationProvider = Producers.c(durationProvider);
        this.connectionIconProvider = Producers.c(connectionIconProvider);
    }

    @Override
    protected final ListenableFuture b() {
        // This argument order fixes list positions 0 to 11, which c() reads back with casts.
        // Reordering here without matching the reads there breaks those casts.
        return Futures.allAsList(callStateProvider.d(), contextProvider.d(), isOutgoingProvider.d(),
                isVideoProvider.d(), showSecondaryProvider.d(), isRingingProvider.d(),
                hasConnectionProvider.d(), isMutedProvider.d(), isSpeakerProvider.d(),
                callerNameProvider.d(), durationProvider.d(), connectionIconProvider.d());
    }

    @Override
    public final ListenableFuture c(Object input) {
        List list = (List) input;
        // none stays false and is used only as the false choice for timeVisible below.
        boolean none = false;
        CallState callState = (CallState) list.get(0);
        Context context = (Context) list.get(1);
        boolean workIconEnabled = (Boolean) list.get(2);
        boolean hdAttemptingEnabled = (Boolean) list.get(3);
        boolean hdEnabled = (Boolean) list.get(4);
        boolean spamEnabled = (Boolean) list.get(5);
        boolean forwardingEnabled = (Boolean) list.get(6);
        Optional forwardedNumber = (Optional) list.get(7);
        long connectTimeMillis = (Long) list.get(8);
        boolean accessibilityEnabled = (Boolean) list.get(9);
        Optional label = (Optional) list.get(10);
        Optional connectionIcon = (Optional) list.get(11);
        boolean spamIconVisible;
        // The spam icon needs both a ringing call and the spam flag. For example, RINGING with
        // spamEnabled false gives false.
        if (callState == CallState.RINGING && spamEnabled) {
            spamIconVisible = true;
        } else {
            spamIconVisible = false;
        }
        boolean forwardedIconVisible;
        // The forwarded icon shows if a forwarded number is present or forwarding is enabled. It
        // is hidden only when both are absent.
        if (!forwardedNumber.isPresent() && !forwardingEnabled) {
            forwardedIconVisible = false;
        } else {
            forwardedIconVisible = true;
        }
        // The HD icon yields to the spam and forwarded icons. For example, hdEnabled true while
        // the spam icon shows still gives false, so HD is never true alongside either of them.
        boolean hdIconVisible = hdEnabled && !spamIconVisible && !forwardedIconVisible;
        // Accessibility population is turned off for spam and for disconnecting or disconnected
        // calls. For example, ACTIVE with accessibility on and no spam gives true.
        boolean shouldPopulateAccessibilityEvent = accessibilityEnabled && !spamIconVisible
                && callState != CallState.DISCONNECTED && callState != CallState.DISCONNECTING;
        BottomRowBuilder builder = BottomRow.builder();
        // Label text is wrapped for bidirectional display of phone numbers using this call's
        // Context. An empty label stays empty.
        Optional mappedLabel = label.map((Function<CharSequence, CharSequence>) text -> DialerStrings.wrapPhoneNumbersForBidi(context, text));
        if (mappedLabel == null) {
            throw new NullPointerException("Null label");
        }
        builder.label = mappedLabel;
        // The timer shows only while the call is ACTIVE.
        builder.setTimeVisible(callState == CallState.ACTIVE ? true : none);
        builder.setWorkIconVisible(workIconEnabled);
        builder.setHdAttemptingIconVisible(hdAttemptingEnabled);
        builder.setHdIconVisible(hdIconVisible);
        builder.setSpamIconVisible(spamIconVisible);
        builder.setForwardedIconVisible(forwardedIconVisible);
        builder.setShouldPopulateAccessibilityEvent(shouldPopulateAccessibilityEvent);
        builder.setCallConnectTimeMillis(connectTimeMillis);
        // A null connectionIcon entry fails with NullPointerException before build(). An empty
        // Optional is accepted.
        if (connectionIcon == null) {
            throw new NullPointerException("Null connectionIcon");
        }
        builder.connectionIcon = connectionIcon;
        // The result is computed synchronously, so the returned future is already complete.
        return Futures.immediateFuture(builder.build());
    }
}
