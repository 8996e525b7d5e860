package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Builds the BottomRow model from twelve dependencies, producing the result synchronously.
 */
public final class CallCardModelFunction extends MethodProducer {
    private final DependencyProducer callStateProvider;
    private final DependencyProducer contextProvider;
    private final DependencyProducer isOutgoingProvider;
    private final DependencyProducer isVideoProvider;
    private final DependencyProducer showSecondaryProvider;
    private final DependencyProducer isRingingProvider;
    private final DependencyProducer hasConnectionProvider;
    private final DependencyProducer isMutedProvider;
    private final DependencyProducer isSpeakerProvider;
    private final DependencyProducer callerNameProvider;
    private final DependencyProducer durationProvider;
    private final DependencyProducer connectionIconProvider;

    public CallCardModelFunction(Provider2 executor, Provider2 backgroundExecutor,
            DependencyProducer callStateProvider, DependencyProducer contextProvider,
            DependencyProducer isOutgoingProvider, DependencyProducer isVideoProvider,
            DependencyProducer showSecondaryProvider, DependencyProducer isRingingProvider,
            DependencyProducer hasConnectionProvider, DependencyProducer isMutedProvider,
            DependencyProducer isSpeakerProvider, DependencyProducer callerNameProvider,
            DependencyProducer durationProvider, DependencyProducer connectionIconProvider) {
        super(backgroundExecutor, LogTags.forClass(CallCardModelFunction.class), executor);
        this.callStateProvider = ProviderUtil.wrap(callStateProvider);
        this.contextProvider = ProviderUtil.wrap(contextProvider);
        this.isOutgoingProvider = ProviderUtil.wrap(isOutgoingProvider);
        this.isVideoProvider = ProviderUtil.wrap(isVideoProvider);
        this.showSecondaryProvider = ProviderUtil.wrap(showSecondaryProvider);
        this.isRingingProvider = ProviderUtil.wrap(isRingingProvider);
        this.hasConnectionProvider = ProviderUtil.wrap(hasConnectionProvider);
        this.isMutedProvider = ProviderUtil.wrap(isMutedProvider);
        this.isSpeakerProvider = ProviderUtil.wrap(isSpeakerProvider);
        this.callerNameProvider = ProviderUtil.wrap(callerNameProvider);
        this.durationProvider = ProviderUtil.wrap(durationProvider);
        this.connectionIconProvider = ProviderUtil.wrap(connectionIconProvider);
    }

    /**
     * The order here fixes the list positions that compute reads by index. Reordering one side
     * breaks the other.
     */
    @Override
    protected final ListenableFuture getDependencies() {
        return Futures3.allAsList(callStateProvider.get(), contextProvider.get(), isOutgoingProvider.get(),
                isVideoProvider.get(), showSecondaryProvider.get(), isRingingProvider.get(),
                hasConnectionProvider.get(), isMutedProvider.get(), isSpeakerProvider.get(),
                callerNameProvider.get(), durationProvider.get(), connectionIconProvider.get());
    }

    @Override
    public final ListenableFuture compute(Object input) {
        // Values are read by position only. Index n is whatever the n-th provider above yields,
        // whatever the local name.
        List list = (List) input;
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
        // The spam icon shows only while ringing with the spam flag set.
        if (callState == CallState.RINGING && spamEnabled) {
            spamIconVisible = true;
        } else {
            spamIconVisible = false;
        }
        boolean forwardedIconVisible;
        // The forwarded icon shows when a forwarded number exists or the forwarding flag is set.
        if (!forwardedNumber.isPresent() && !forwardingEnabled) {
            forwardedIconVisible = false;
        } else {
            forwardedIconVisible = true;
        }
        // The HD icon gives way to the spam and forwarded icons. For example, hdEnabled true with
        // a forwarded number still gives false.
        boolean hdIconVisible = hdEnabled && !spamIconVisible && !forwardedIconVisible;
        // Accessibility events are off for spam calls and for disconnecting or disconnected calls.
        boolean shouldPopulateAccessibilityEvent = accessibilityEnabled && !spamIconVisible
                && callState != CallState.DISCONNECTED && callState != CallState.DISCONNECTING;
        BottomRowBuilder builder = BottomRow.builder();
        // Phone numbers in the label are wrapped for bidi display. An empty label stays empty.
        Optional mappedLabel = label.map((Function<CharSequence, CharSequence>) text -> DialerStrings.wrapPhoneNumbersForBidi(context, text));
        if (mappedLabel == null) {
            throw new NullPointerException("Null label");
        }
        builder.label = mappedLabel;
        // The call timer is shown only in the ACTIVE state.
        builder.setTimeVisible(callState == CallState.ACTIVE ? true : none);
        builder.setWorkIconVisible(workIconEnabled);
        builder.setHdAttemptingIconVisible(hdAttemptingEnabled);
        builder.setHdIconVisible(hdIconVisible);
        builder.setSpamIconVisible(spamIconVisible);
        builder.setForwardedIconVisible(forwardedIconVisible);
        builder.setShouldPopulateAccessibilityEvent(shouldPopulateAccessibilityEvent);
        builder.setCallConnectTimeMillis(connectTimeMillis);
        // A null connectionIcon fails the computation instead of building a row.
        if (connectionIcon == null) {
            throw new NullPointerException("Null connectionIcon");
        }
        builder.connectionIcon = connectionIcon;
        return Futures3.immediateFuture(builder.build());
    }
}
