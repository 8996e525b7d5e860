/*
 * Producer that turns an optional call summary into display text. It waits for a context and the
 * summary, picks one of three stylings by the summary's reason, and passes the result through
 * wrapPhoneNumbersForBidi. An absent summary yields an empty Optional with an info log.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import java.util.List;
import java.util.Optional;

public final class RevelioSummaryTextProducer extends AbstractProducer {
    private final tyk contextSource;
    private final tyk summarySource;

    public RevelioSummaryTextProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                      tyk contextSource, tyk summarySource) {
        super(executor, LogTags.forClass(RevelioSummaryTextProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.summarySource = Producers.c(summarySource);
    }

    @Override
    protected final ListenableFuture b() {
        // c() reads the context at index 0 and the summary at index 1.
        return Futures.allAsList(contextSource.d(), summarySource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        Context context = (Context)args.get(0);
        Optional<CallLocationProto> summary = (Optional<CallLocationProto>) args.get(1);
        Optional<CharSequence> result;
        if (!summary.isPresent()) {
            LogBuilder logCall = (LogBuilder)
                    RevelioProducerModuleLogger.LOGGER.atInfo();
            logCall.X("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule",
                    "produceSummaryText", 301, "RevelioProducerModule.java");
            logCall.q("Revelio summary is not present.");
            result = Optional.empty();
        } else {
            int stateIndex = CallLocationUtils.toCallStateIndex(summary.get().reason);
            CharSequence sequence;
            // The conditions reduce to the reason index: 4 takes the prefixed branch below, 3
            // styles the whole message, and any other value, 0 included, passes the message
            // through plain.
            if (stateIndex == 0 || stateIndex != 4) {
                int anotherIndex = CallLocationUtils.toCallStateIndex(summary.get().reason);
                if (anotherIndex == 0 || anotherIndex != 3) {
                    String message = (summary.get()).message;
                    sequence = DialerStrings.wrapPhoneNumbersForBidi(context, message);
                } else {
                    String message = (summary.get()).message;
                    SpannableString spannableString = new SpannableString(message);
                    // The span covers the full message, from 0 to its length.
                    TextAppearanceSpan span = new TextAppearanceSpan(context, 2132083195);
                    spannableString.setSpan(span, 0, spannableString.length(), 33);
                    sequence = DialerStrings.wrapPhoneNumbersForBidi(context, spannableString);
                }
            } else {
                // The prefix comes from a string resource and is placed before the message.
                String responding = context.getString(2132018039);
                responding = String.valueOf(responding);
                // String.valueOf turns a null message into the text "null" rather than throwing.
                String add = String.valueOf((summary.get()).message);
                // With an empty message the text is the prefix alone. For a 5-character prefix and
                // the message "hi", the text has 7 characters and the span covers 0 to 5.
                if (add.length() != 0) {
                    add = responding.concat(add);
                } else {
                    add = new String(responding);
                }
                SpannableString spannableString = new SpannableString(add);
                TextAppearanceSpan span = new TextAppearanceSpan(context, 2132083195);
                // Only the prefix is styled
                spannableString.setSpan(span, 0, responding.length(), 33);
                sequence = DialerStrings.wrapPhoneNumbersForBidi(context, spannableString);
            }
            result = Optional.of(sequence);
        }
        ListenableFuture<Optional<CharSequence>> resultFuture = Futures.immediateFuture(result);
        return resultFuture;
    }
}
