/*
 * Resolves a display name from the call and falls back to formatting its raw number. b() gathers
 * the call, an optional formatter, an optional raw number and a country ISO string, and c() reads
 * them by index 0 to 3.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/** Producer for display name. */
public final class DisplayNameProducer2 extends AbstractProducer {

  private final tyk callProducer;
  private final tyk formatterProducer;
  private final tyk numberProducer;
  private final tyk countryIsoProducer;

  public DisplayNameProducer2(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer,
      tyk formatterProducer,
      tyk numberProducer,
      tyk countryIsoProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            DisplayNameProducer2.class),
        lightweightExecutorService);
    this.callProducer = Producers.c(callProducer);
    this.formatterProducer = Producers.c(formatterProducer);
    this.numberProducer = Producers.c(numberProducer);
    this.countryIsoProducer = Producers.c(countryIsoProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        callProducer.d(),
        formatterProducer.d(),
        numberProducer.d(),
        countryIsoProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    CallSnapshot call = (CallSnapshot) args.get(0);
    Optional<TextFormatter> formatter = (Optional<TextFormatter>) args.get(1);
    Optional<String> rawNumber = (Optional<String>) args.get(2);
    String countryIso = (String) args.get(3);

    Optional<String> displayNameOptional;
    String displayName = call.getDisplayName();
    // The call's own non-empty name is used as is; only an empty or null name leads to formatting.
    if (TextUtils.isEmpty(displayName)) {
      // Formatting needs both the formatter and the number. If either is absent, displayName keeps
      // its empty or null value and the result is empty.
      if (formatter.isPresent() && rawNumber.isPresent()) {
        displayName = formatter.get().format(rawNumber.get(), countryIso);
      }
      // A formatter that returns null or "" also yields empty, so the result is never a present
      // empty string.
      if (TextUtils.isEmpty(displayName)) {
        displayNameOptional = Optional.empty();
      } else {
        displayNameOptional = Optional.of(displayName);
      }
    } else {
      displayNameOptional = Optional.of(displayName);
    }
    return Futures.immediateFuture(displayNameOptional);
  }
}
