/*
 * Picks the optional label text shown for a call. b() collects nine provider results, and c()
 * reads them by position and branches on call state. An incoming ringing call gets a string chosen
 * by label type, and a disconnecting call gets a fixed string. A disconnected call gets its
 * disconnect cause label or a fallback string. Any other call gets its explicit label or a subject
 * line. The choice is returned as an already-completed future of Optional.
 */
package unnamed;

import android.content.Context;
import android.telecom.DisconnectCause;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class CallLabelFunction extends AbstractProducer {
    private final tyk callStateProvider;
    private final tyk contextProvider;
    private final tyk isIncomingProvider;
    private final tyk disconnectCauseProvider;
    private final tyk callerNameProvider;
    private final tyk subjectProvider;
    private final tyk isSpamProvider;
    private final tyk labelProvider;
    private final tyk isRingingProvider;

    public CallLabelFunction(BindingProvider executor, BindingProvider backgroundExecutor, tyk callStateProvider,
            tyk contextProvider, tyk isIncomingProvider,
            tyk disconnectCauseProvider, tyk callerNameProvider,
            tyk subjectProvider, tyk isSpamProvider, tyk labelProvider,
            tyk isRingingProvider) {
        super(backgroundExecutor, LogTags.forClass(CallLabelFunction.class), executor);
        this.callStateProvider = Producers.c(callStateProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.isIncomingProvider = Producers.c(isIncomingProvider);
        this.disconnectCauseProvider = Producers.c(disconnectCauseProvider);
        this.callerNameProvider = Producers.c(callerNameProvider);
        this.subjectProvider = Producers.c(subjectProvider);
        this.isSpamProvider = Producers.c(isSpamProvider);
        this.labelProvider = Producers.c(labelProvider);
        this.isRingingProvider = Producers.c(isRingingProvider);
    }

    @Override
    protected final ListenableFuture b() {
        // The argument order must stay in step with the positional casts in c(), where positions 0
        // to 8 are read back.
        return Futures.allAsList(callStateProvider.d(), contextProvider.d(), isIncomingProvider.d(),
                disconnectCauseProvider.d(), callerNameProvider.d(), subjectProvider.d(), isSpamProvider.d(),
                labelProvider.d(), isRingingProvider.d());
    }

    @Override
    public final ListenableFuture c(Object input) {
        List list = (List) input;
        CallState callState = (CallState) list.get(0);
        Context context = (Context) list.get(1);
        boolean isIncoming = (Boolean) list.get(2);
        Optional disconnectCause = (Optional) list.get(3);
        Optional label = (Optional) list.get(4);
        Optional subject = (Optional) list.get(5);
        Optional callerId = (Optional) list.get(6);
        boolean isSpam = (Boolean) list.get(7);
        Optional callerName = (Optional) list.get(8);
        CharSequence text;
        Optional result;
        // Ringing counts only when the call is also incoming. An outgoing ringing call falls
        // through to the later branches.
        if (callState == CallState.RINGING && isIncoming) {
            // The label type is shifted to a zero-based index. Index 0, 1 or 2 selects the first,
            // second or third resource, and any other value, including negatives, selects the
            // last. For example, a label type of 2 gives index 1 and the second resource.
            int index = DefaultLabelResolver.getLabelType(context) - 1;
            text = context.getText(index != 0 ? index != 1 ? index != 2 ? 2132017651 : 2132017650 : 2132017649 : 2132017648);
            result = Optional.of(text);
        } else {
            int index;
            if (callState == CallState.DISCONNECTING) {
                index = 2132017969;
                text = context.getString(index);
                result = Optional.of(text);
            } else if (callState != CallState.DISCONNECTED) {
                // An explicit label wins over a subject, so the subject is used only when no label
                // is present.
                if (label.isPresent()) {
                    text = (CharSequence) label.get();
                    result = Optional.of(text);
                } else if (subject.isPresent()) {
                    CharSequence sequence;
                    // With a caller id message present, its number and the subject are joined by a
                    // space, then wrapped for bidirectional display.
                    if (callerId.isPresent()) {
                        sequence = TextUtils.concat(((CalleeIdMessage) callerId.get()).number, " ", (CharSequence) subject.get());
                        text = DialerStrings.wrapPhoneNumbersForBidi(context, sequence);
                        result = Optional.of(text);
                    } else if (isSpam) {
                        result = Optional.empty();
                    } else {
                        // When a caller name is present, it comes before the subject with a space
                        // between them. Otherwise the subject stands alone.
                        sequence = callerName.isPresent()
                                ? TextUtils.concat((CharSequence) callerName.get(), " ", (CharSequence) subject.get())
                                : (CharSequence) subject.get();
                        text = DialerStrings.wrapPhoneNumbersForBidi(context, sequence);
                        result = Optional.of(text);
                    }
                } else {
                    result = Optional.empty();
                }
            } else {
                // A disconnect cause that is absent, or whose label is null or empty, falls back
                // to a fixed string, so a disconnected call always gets a label.
                if (disconnectCause.isPresent()) {
                    text = ((DisconnectCause) disconnectCause.get()).getLabel();
                } else {
                    text = null;
                }
                if (TextUtils.isEmpty(text)) {
                    index = 2132017943;
                    text = context.getString(index);
                }
                result = Optional.of(text);
            }
        }
        return Futures.immediateFuture(result);
    }
}
