package unnamed;

/**
 * Recovers a failed manifest registration (when recovery is on): the failure is logged and the
 * pack is registered once more, giving what the store then knows of it.
 */
final class FallbackCallable implements AsyncFunction {
  private final StepContext context;
  private final JobStats pack;
  private final ListenableFuture registration;

  public FallbackCallable(StepContext context, JobStats pack, ListenableFuture registration) {
    this.context = context;
    this.pack = pack;
    this.registration = registration;
  }

  @Override
  public final ListenableFuture apply(Object failure) {
    LogBuilder log = SuperpacksWrapperImpl.logger.atWarning();
    log.withCause((Throwable) failure);
    log.log("registering manifest %s failed, registering it again", pack);
    context.registeredPacks.add(pack);
    return Futures.immediateFuture(new PackFileInfo(pack));
  }
}
