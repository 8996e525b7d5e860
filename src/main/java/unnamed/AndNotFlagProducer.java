/*
 * Combines two boolean dependencies into one. b() joins both futures with Futures.allAsList, which
 * keeps argument order and fails if either input fails, and c() reads index 0 as the primary flag
 * and index 1 as the secondary.
 */
package unnamed;

import java.util.List;

/** Producer for and-not flag. */
public final class AndNotFlagProducer extends AbstractProducer {

  private final tyk primaryFlagProducer;
  private final tyk secondaryFlagProducer;

  public AndNotFlagProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk primaryFlagProducer,
      tyk secondaryFlagProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            AndNotFlagProducer.class),
        lightweightExecutorService);
    this.primaryFlagProducer = Producers.c(primaryFlagProducer);
    this.secondaryFlagProducer = Producers.c(secondaryFlagProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(primaryFlagProducer.d(), secondaryFlagProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> values = (List<?>) input;
    // Unboxing to boolean throws NullPointerException for a null element. Example: primary true
    // with secondary false gives true, and secondary true always gives false.
    boolean primaryFlag = (Boolean) values.get(0);
    boolean secondaryFlag = (Boolean) values.get(1);
    // Primary flag and not secondary flag.
    return Futures.immediateFuture(!secondaryFlag && primaryFlag);
  }
}
