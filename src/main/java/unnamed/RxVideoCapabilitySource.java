package unnamed;

/** Provides whether the call has remote video capability */
public final class RxVideoCapabilitySource extends AbstractProducer {
  private final Provider source;

  public RxVideoCapabilitySource(Provider2 dependencies, Provider2 executo,
      Provider sourceProvider) {

    super(executo, LogTags.forClass(RxVideoCapabilitySource.class), dependencies);
    source = ProducerAdapters.asProvider(sourceProvider);
  }

  @Override
  protected final ListenableFuture fetch() {
    return source.get();
  }

  /**
   * Only the bit with value 2 is tested, e.g. 3 gives true and 1 gives false. A null input throws
   * on unboxing.
   */
  @Override
  public final ListenableFuture transform(Object rxVideoCapability) {

    // bit 2: reception enabled
    return Futures3.immediateFuture(
        (((Integer) rxVideoCapability).intValue() & 2) == 2);
  }
}
