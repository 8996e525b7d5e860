/*
 * Combines two boolean dependencies with logical OR. b() joins both futures with
 * Futures.allAsList, which fails if either one fails, and c() reads index 0 and index 1 back as
 * the two flags.
 */
package unnamed;

import java.util.List;

/** Producer for either flag. */
public final class EitherFlagProducer extends AbstractProducer {

  private final tyk firstFlagProducer;
  private final tyk secondFlagProducer;

  public EitherFlagProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk firstFlagProducer,
      tyk secondFlagProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            EitherFlagProducer.class),
        lightweightExecutorService);
    this.firstFlagProducer = Producers.c(firstFlagProducer);
    this.secondFlagProducer = Producers.c(secondFlagProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(firstFlagProducer.d(), secondFlagProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> values = (List<?>) input;
    boolean firstFlag = (Boolean) values.get(0);
    boolean secondFlag = (Boolean) values.get(1);
    // Example: false and true gives true, and only false and false gives false. A null element
    // would throw on unboxing before this line.
    return Futures.immediateFuture(firstFlag || secondFlag);
  }
}
