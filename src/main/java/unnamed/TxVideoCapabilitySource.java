/*
 * Reads an integer capability value from its source and reports whether bit 1 is set.
 */
package unnamed;

/** Provides whether the call has transmit video capabilities */
public final class TxVideoCapabilitySource extends AbstractProducer {
  private final tyk source;

  public TxVideoCapabilitySource(BindingProvider dependencies, BindingProvider executo,
      tyk sourceProvider) {

    super(executo, LogTags.forClass(TxVideoCapabilitySource.class), dependencies);
    source = Producers.c(sourceProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return source.d();
  }

  /**
   * Example: 3 & 1 = 1 gives true and 2 & 1 = 0 gives false; higher bits never change the result.
   */
  @Override
  public final ListenableFuture c(Object txVideoCapabilities) {

    // bit 1: transmission enabled
    return Futures.immediateFuture(
        1 == (((Integer) txVideoCapabilities).intValue() & 1));
  }
}
