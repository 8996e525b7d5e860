/*
 * Picks the label shown for a call from eight inputs that Futures.allAsList gathers in b() and c()
 * reads back by index 0 to 7. Display info wins first, then a bypass that shows the number, then a
 * combined name-and-status string, and finally the plain label. Every branch resolves at once, and
 * the Context is used only to format the combined string.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

/** Producer for call label. */
public final class CallLabelProducer3 extends AbstractProducer {

  private final tyk contextProducer;
  private final tyk displayInfoProducer;
  private final tyk labelProducer;
  private final tyk bypassProducer;
  private final tyk numberProducer;
  private final tyk numberCallStatusProducer;
  private final tyk showNumberCallStatusProducer;
  private final tyk numberCallStatusFlagProducer;

  public CallLabelProducer3(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk contextProducer,
      tyk displayInfoProducer,
      tyk labelProducer,
      tyk bypassProducer,
      tyk numberProducer,
      tyk numberCallStatusProducer,
      tyk showNumberCallStatusProducer,
      tyk numberCallStatusFlagProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            CallLabelProducer3.class),
        lightweightExecutorService);
    this.contextProducer = Producers.c(contextProducer);
    this.displayInfoProducer = Producers.c(displayInfoProducer);
    this.labelProducer = Producers.c(labelProducer);
    this.bypassProducer = Producers.c(bypassProducer);
    this.numberProducer = Producers.c(numberProducer);
    this.numberCallStatusProducer = Producers.c(numberCallStatusProducer);
    this.showNumberCallStatusProducer = Producers.c(showNumberCallStatusProducer);
    this.numberCallStatusFlagProducer = Producers.c(numberCallStatusFlagProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        contextProducer.d(),
        displayInfoProducer.d(),
        labelProducer.d(),
        bypassProducer.d(),
        numberProducer.d(),
        numberCallStatusProducer.d(),
        showNumberCallStatusProducer.d(),
        numberCallStatusFlagProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Context context = (Context) args.get(0);
    Optional<CalleeIdMessage> displayInfo = (Optional<CalleeIdMessage>) args.get(1);
    Optional<String> label = (Optional<String>) args.get(2);
    boolean bypassInCallUiLabel = (Boolean) args.get(3);
    String numberAsLabel = (String) args.get(4);
    Optional<String> numberCallStatus = (Optional<String>) args.get(5);
    boolean showNumberCallStatus = (Boolean) args.get(6);
    RequestCounter numberCallStatusFlag = (RequestCounter) args.get(7);

    Optional<String> callLabel;
    // Once display info is present, the other inputs are ignored: bit 1 of its bitField chooses
    // between its name and an empty label, even if a plain label exists.
    if (displayInfo.isPresent()) {
      if ((((CalleeIdMessage) displayInfo.get()).bitField & 1) == 0) {
        callLabel = Optional.empty();
      } else {
        callLabel = Optional.of(((CalleeIdMessage) displayInfo.get()).name);
      }
    } else if (bypassInCallUiLabel) {
      // The number at index 4 must be non-null here, because Optional.of rejects null.
      callLabel = Optional.of(numberAsLabel);
    } else if (label.isPresent()
        && showNumberCallStatus
        && numberCallStatus.isPresent()
        && numberCallStatusFlag.counter.get() > 1) {
      // Reached only when all four conditions hold. The counter must exceed 1, so a value of 1
      // falls through to the plain label, while 2 or more yields the resource string with the
      // label and the status as its two arguments.
      callLabel =
          Optional.of(
              context.getString(
                  R.string.caller_name_lookup_status_label,
                  label.get(),
                  numberCallStatus.get()));
    } else {
      // Passes the label Optional through unchanged, so an absent label stays empty.
      callLabel = label;
    }
    return Futures.immediateFuture(callLabel);
  }
}
