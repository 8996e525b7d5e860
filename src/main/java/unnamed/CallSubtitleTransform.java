/*
 * Producer that computes an optional subtitle line for a call from sixteen inputs. b gathers the
 * inputs with Futures.allAsList in a fixed order, and c reads them back by position, so the two
 * lists must stay aligned. A ringing call shows the call label when isCallWaiting is set, and
 * otherwise the primary text plus any secondary text. Other calls pick one text by conference,
 * pulling, dialing, video or secondary-text rules, then fall back to the connecting label. With
 * the speakerphone on, the phone account label is merged in.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class CallSubtitleTransform extends AbstractProducer {
    private final tyk callState;
    private final tyk context;
    private final tyk callLabel;
    private final tyk isCallWaiting;
    private final tyk primaryText;
    private final tyk hasSecondaryText;
    private final tyk secondaryText;
    private final tyk isConference;
    private final tyk isSelfManaged;
    private final tyk callSubject;
    private final tyk dialingText;
    private final tyk isVideoCall;
    private final tyk connectingLabel;
    private final tyk disconnectCause;
    private final tyk isSpeakerphoneOn;
    private final tyk phoneAccountLabel;

    public CallSubtitleTransform(
            BindingProvider provider2,
            BindingProvider backgroundExecutor,
            tyk provider,
            tyk provider3,
            tyk provider4,
            tyk provider5,
            tyk provider6,
            tyk provider7,
            tyk provider8,
            tyk provider9,
            tyk provider10,
            tyk provider11,
            tyk provider12,
            tyk provider13,
            tyk provider14,
            tyk provider15,
            tyk provider16,
            tyk provider17) {
        super(
                backgroundExecutor,
                LogTags.forClass(CallSubtitleTransform.class),
                provider2);

        // Each binding is wrapped with Producers.c. The field order matches the list positions
        // used in c.
        this.callState = Producers.c(provider);
        this.context = Producers.c(provider3);
        this.callLabel = Producers.c(provider4);
        this.isCallWaiting = Producers.c(provider5);
        this.primaryText = Producers.c(provider6);
        this.hasSecondaryText = Producers.c(provider7);
        this.secondaryText = Producers.c(provider8);
        this.isConference = Producers.c(provider9);
        this.isSelfManaged = Producers.c(provider10);
        this.callSubject = Producers.c(provider11);
        this.dialingText = Producers.c(provider12);
        this.isVideoCall = Producers.c(provider13);
        this.connectingLabel = Producers.c(provider14);
        this.disconnectCause = Producers.c(provider15);
        this.isSpeakerphoneOn = Producers.c(provider16);
        this.phoneAccountLabel = Producers.c(provider17);
    }

    @Override
    protected final ListenableFuture b() {
        // A position in this list is the index c reads: 0 call state, 1 context, through 15 phone
        // account label. Adding or moving an input means changing both methods.
        return Futures.allAsList(
                this.callState.d(),
                this.context.d(),
                this.callLabel.d(),
                this.isCallWaiting.d(),
                this.primaryText.d(),
                this.hasSecondaryText.d(),
                this.secondaryText.d(),
                this.isConference.d(),
                this.isSelfManaged.d(),
                this.callSubject.d(),
                this.dialingText.d(),
                this.isVideoCall.d(),
                this.connectingLabel.d(),
                this.disconnectCause.d(),
                this.isSpeakerphoneOn.d(),
                this.phoneAccountLabel.d());
    }

    @Override
    public final ListenableFuture c(Object object) {
        // Each cast assumes its producer yields that type. A mismatch throws ClassCastException,
        // and a null Boolean throws NullPointerException on unboxing.
        List<?> list = (List<?>) object;
        CallState state = (CallState) list.get(0);
        Context context = (Context) list.get(1);
        Optional<CharSequence> callLabel = (Optional<CharSequence>) list.get(2);
        boolean isCallWaiting = (Boolean) list.get(3);
        CharSequence primaryText = (CharSequence) list.get(4);
        boolean hasSecondaryText = (Boolean) list.get(5);
        Optional<CharSequence> secondaryText = (Optional<CharSequence>) list.get(6);
        boolean isConference = (Boolean) list.get(7);
        boolean isSelfManaged = (Boolean) list.get(8);
        Optional<CharSequence> callSubject = (Optional<CharSequence>) list.get(9);
        CharSequence dialingText = (CharSequence) list.get(10);
        boolean isVideoCall = (Boolean) list.get(11);
        Optional<String> connectingLabel = (Optional<String>) list.get(12);
        Optional disconnectCause = (Optional) list.get(13);
        boolean isSpeakerphoneOn = (Boolean) list.get(14);
        Optional<String> phoneAccountLabel = (Optional<String>) list.get(15);

        Optional<CharSequence> result;

        if (state == CallState.RINGING) {
            if (isCallWaiting) {
                // When isCallWaiting is true, the subtitle is the call label, or empty if there is
                // none.
                result = callLabel.map(Function.identity());
            } else {
                // The account label is merged into the primary text before the secondary text is
                // appended, so it sits ahead of both.
                if (isSpeakerphoneOn && phoneAccountLabel.isPresent()) {
                    CharSequence modified = CallDetailsFormatter.withPhoneAccountLabel(phoneAccountLabel.get(), Optional.of(primaryText));
                    primaryText = modified;
                }
                // hasSecondaryText being true requires secondaryText to be present, since get()
                // throws otherwise. For example, primary "A" and secondary "B" give "A B".
                result = Optional.of(hasSecondaryText
                        ? TextUtils.concat(primaryText, " ", secondaryText.get())
                        : primaryText);
            }
        } else {
            // Starts empty, so a state matched by no rule below has no subtitle before the
            // speakerphone step.
            result = Optional.empty();
            Optional<CharSequence> currentSubtitle;

            // Conference and self-managed calls use the call subject in every non-ringing state,
            // skipping all state rules.
            if (isConference || isSelfManaged) {
                currentSubtitle = callSubject;
                result = currentSubtitle;
            } else {
                int resId;
                // The rules are checked in order, so a pulling call never reaches the dialing,
                // video or secondary-text checks. The text comes from a string resource.
                if (state == CallState.PULLING_CALL) {
                    resId = 2132017994;
                    currentSubtitle = Optional.of(context.getString(resId));
                    result = currentSubtitle;
                } else if (state == CallState.DIALING || state == CallState.CONNECTING) {
                    result = Optional.of(dialingText);
                } else if (state == CallState.ACTIVE && isVideoCall) {
                    resId = 2132017991;
                    currentSubtitle = Optional.of(context.getString(resId));
                    result = currentSubtitle;
                } else if (state == CallState.ACTIVE && hasSecondaryText) {
                    // An empty secondaryText leaves the subtitle empty; the connecting label is
                    // not tried.
                    result = secondaryText.map(Function.identity());
                } else if (connectingLabel.isPresent()) {
                    // The disconnect cause is passed along so the formatter can combine it with
                    // the label.
                    CharSequence transformed = CallDetailsFormatter.formatLabel(connectingLabel.get(), disconnectCause);
                    result = Optional.of(transformed);
                }
            }

            // Applied to whatever result holds, even an empty one. The formatter receives the
            // Optional and produces the combined text.
            if (isSpeakerphoneOn && phoneAccountLabel.isPresent()) {
                CharSequence modified = CallDetailsFormatter.withPhoneAccountLabel(phoneAccountLabel.get(), result);
                result = Optional.of(modified);
            }
        }
        // All the work is synchronous, so the value is wrapped in an already completed future.
        return Futures.immediateFuture(result);
    }
}
