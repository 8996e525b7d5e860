package unnamed;

/** Provides whether the call has transmit video capabilities */
public final class TxVideoCapabilitySource extends AbstractProducer {
  private final Provider source;

  public TxVideoCapabilitySource(Provider2 dependencies, Provider2 executo,
      Provider sourceProvider) {

    super(executo, LogTags.forClass(TxVideoCapabilitySource.class), dependencies);
    source = ProducerAdapters.asProvider(sourceProvider);
  }

  @Override
  protected final ListenableFuture fetch() {
    return source.get();
  }

  /**
   * Only the lowest bit is tested, e.g. 3 gives true and 2 gives false. Other bits are ignored.
   */
  @Override
  public final ListenableFuture transform(Object txVideoCapabilities) {

    // bit 1: transmission enabled
    return Futures3.immediateFuture(
        1 == (((Integer) txVideoCapabilities).intValue() & 1));
  }
}
