/*
 * Turns an optional raw number and a country ISO string into an optional lookup result. b() joins
 * both futures with Futures.allAsList, number first, and c() reads them back by those positions.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Producer for formatted number. */
public final class FormattedNumberProducer extends AbstractProducer {

  private final tyk numberProducer;
  private final tyk countryIsoProducer;

  public FormattedNumberProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk numberProducer,
      tyk countryIsoProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            FormattedNumberProducer.class),
        lightweightExecutorService);
    this.numberProducer = Producers.c(numberProducer);
    this.countryIsoProducer = Producers.c(countryIsoProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(numberProducer.d(), countryIsoProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Optional<String> numberOptional = (Optional<String>) args.get(0);
    String countryIso = (String) args.get(1);

    ListenableFuture formattedNumberFuture;
    // An absent number skips the lookup and resolves to empty without reading the country ISO.
    if (!numberOptional.isPresent()) {
      formattedNumberFuture = Futures.immediateFuture(Optional.empty());
    } else {
      // A fresh ContactLookupBuilder is made on every call to c(). Optional.of below requires the
      // lookup result to be non-null.
      ProtoMessage formattedNumber =
          new ContactLookupBuilder()
              .lookup(numberOptional.get(), countryIso);
      formattedNumberFuture = Futures.immediateFuture(Optional.of(formattedNumber));
    }
    return formattedNumberFuture;
  }
}
