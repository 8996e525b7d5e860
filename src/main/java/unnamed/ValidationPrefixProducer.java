/*
 * Produces an optional validation prefix string from five inputs: a Context, an optional
 * ValidationStatusOverride, a Boolean flag, an optional icon resource id and an optional label. An
 * override decides the result outright. Otherwise the flag decides whether a prefix is built at
 * all, and the resource id decides which string it is.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class ValidationPrefixProducer extends AbstractProducer {

  private final tyk contextProvider;
  private final tyk callInfoProvider;
  private final tyk flagProvider;
  private final tyk resIdProvider;
  private final tyk labelProvider;

  public ValidationPrefixProducer(
      BindingProvider futureStagesEntryPoint,
      BindingProvider backgroundExecutor,
      tyk contextProvider,
      tyk callInfoProvider,
      tyk flagProvider,
      tyk resIdProvider,
      tyk labelProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(ValidationPrefixProducer.class),
        futureStagesEntryPoint);

    this.contextProvider = Producers.c(contextProvider);
    this.callInfoProvider = Producers.c(callInfoProvider);
    this.flagProvider = Producers.c(flagProvider);
    this.resIdProvider = Producers.c(resIdProvider);
    this.labelProvider = Producers.c(labelProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // allAsList keeps the order of its arguments, so the indexes read in c must follow this order.
    // The combined future fails if any input fails.
    return Futures.allAsList(
        contextProvider.d(),
        callInfoProvider.d(),
        flagProvider.d(),
        resIdProvider.d(),
        labelProvider.d());
  }

  @Override
  public final ListenableFuture c(Object inputObject) {

    final List input = (List) inputObject;
    final Context context = (Context) input.get(0);
    final Optional override = (Optional) input.get(1);
    final boolean flagValue = (Boolean) input.get(2);
    final Optional resIdOptional = (Optional) input.get(3);
    final Optional labelOptional = (Optional) input.get(4);

    Optional prefix = Optional.empty();

    // An override's validationPrefix is used as it is, even when empty, and the flag, resource id
    // and label are ignored. With no override and a false flag, the prefix stays empty.
    if (override.isPresent()) {
      prefix = ((ValidationStatusOverride) override.get()).validationPrefix;
    } else if (flagValue) {
      // An empty resource id is looked up as -1.
      int resId = (Integer) resIdOptional.orElse(-1);
      // Ids in CarrierCodeSet.CODES give the verified-call prefix label. Any other id gives the
      // likely_desc format, filled with the label or, when there is none, with the unrecognized
      // string.
      if (CarrierCodeSet.CODES.contains(resId)) {
        prefix = Optional.of(context.getString(R.string.verified_call_prefix_label));
      } else {
        prefix =
            Optional.of(
                context.getString(
                    R.string.likely_desc,
                    labelOptional.orElse(context.getString(R.string.unrecognized))));
      }
    }

    return Futures.immediateFuture(prefix);
  }
}
