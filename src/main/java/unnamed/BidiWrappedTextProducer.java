/*
 * Chooses one of three text inputs and wraps it for bidirectional display as left-to-right. b()
 * gathers a Context, three optional strings and an outgoing flag with Futures.allAsList, and c()
 * reads them back by index 0 to 4 in that order. The Context is used only to format the string
 * resource when secondary text exists.
 */
package unnamed;

import android.content.Context;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import java.util.List;
import java.util.Optional;

/** Producer for bidi wrapped text. */
public final class BidiWrappedTextProducer extends AbstractProducer {

  private final tyk contextProducer;
  private final tyk primaryTextProducer;
  private final tyk secondaryTextProducer;
  private final tyk tertiaryTextProducer;
  private final tyk isOutgoingProducer;

  public BidiWrappedTextProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk contextProducer,
      tyk primaryTextProducer,
      tyk secondaryTextProducer,
      tyk tertiaryTextProducer,
      tyk isOutgoingProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            BidiWrappedTextProducer.class),
        lightweightExecutorService);
    this.contextProducer = Producers.c(contextProducer);
    this.primaryTextProducer = Producers.c(primaryTextProducer);
    this.secondaryTextProducer = Producers.c(secondaryTextProducer);
    this.tertiaryTextProducer = Producers.c(tertiaryTextProducer);
    this.isOutgoingProducer = Producers.c(isOutgoingProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        contextProducer.d(),
        primaryTextProducer.d(),
        secondaryTextProducer.d(),
        tertiaryTextProducer.d(),
        isOutgoingProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Context context = (Context) args.get(0);
    Optional<String> primaryTextOptional = (Optional<String>) args.get(1);
    Optional<String> secondaryTextOptional = (Optional<String>) args.get(2);
    Optional<String> tertiaryTextOptional = (Optional<String>) args.get(3);
    boolean isOutgoing = (Boolean) args.get(4);

    Optional<String> bidiWrappedText;
    // Primary text gates everything. When it is absent, or the call is outgoing, the result is
    // empty even if secondary or tertiary text is present.
    if (!primaryTextOptional.isPresent() || isOutgoing) {
      bidiWrappedText = Optional.empty();
    } else {
      String rawText = primaryTextOptional.orElse(null);
      // Priority is secondary, then tertiary, then primary. Secondary text replaces the whole text
      // with the formatted resource holding that value, and tertiary is used only when secondary
      // is absent. Example: primary present, secondary absent and tertiary present yields the
      // tertiary text.
      if (secondaryTextOptional.isPresent()) {
        rawText =
            context.getString(
                R.string.incall_call_type_label_number_specification, secondaryTextOptional.get());
      } else if (tertiaryTextOptional.isPresent()) {
        rawText = tertiaryTextOptional.orElse(null);
      }
      BidiFormatter bidiFormatter = BidiFormatter.getInstance();
      // The LTR heuristic treats the text as left-to-right, so it keeps that direction inside a
      // right-to-left context. ofNullable turns a null result into empty.
      bidiWrappedText =
          Optional.ofNullable(bidiFormatter.unicodeWrap(rawText, TextDirectionHeuristics.LTR));
    }
    return Futures.immediateFuture(bidiWrappedText);
  }
}
