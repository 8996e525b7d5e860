/*
 * Reads an integer capability value from its source and reports whether bit 2 is set.
 */
package unnamed;

/** Provides whether the call has remote video capability */
public final class RxVideoCapabilitySource extends AbstractProducer {
  private final tyk source;

  public RxVideoCapabilitySource(BindingProvider dependencies, BindingProvider executo,
      tyk sourceProvider) {

    super(executo, LogTags.forClass(RxVideoCapabilitySource.class), dependencies);
    source = Producers.c(sourceProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return source.d();
  }

  /**
   * Example: 3 & 2 = 2 gives true and 1 & 2 = 0 gives false; a null or non-Integer input throws
   * instead of giving false.
   */
  @Override
  public final ListenableFuture c(Object rxVideoCapability) {

    // bit 2: reception enabled
    return Futures.immediateFuture(
        (((Integer) rxVideoCapability).intValue() & 2) == 2);
  }
}
