/*
 * Maps an optional value to a boolean, or uses a fallback boolean when there is no value. b()
 * joins the optional and the fallback with Futures.allAsList, and c() reads them at index 0 and
 * index 1.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Producer for a boolean mapped from an optional value, or a fallback if it is not present. */
public final class OptionalBooleanProducer extends AbstractProducer {

  private final tyk optionalProducer;
  private final tyk fallbackProducer;

  public OptionalBooleanProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk optionalProducer,
      tyk fallbackProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            OptionalBooleanProducer.class),
        lightweightExecutorService);
    this.optionalProducer = Producers.c(optionalProducer);
    this.fallbackProducer = Producers.c(fallbackProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(optionalProducer.d(), fallbackProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> result = (List<?>) input;
    Optional optional = (Optional) result.get(0);
    boolean fallback = (Boolean) result.get(1);

    // The fallback also applies when the extractor maps a present value to null, because
    // Optional.map then yields empty.
    boolean value = (Boolean) optional.map(ValueExtractor2.INSTANCE).orElse(fallback);
    return Futures.immediateFuture(value);
  }
}
