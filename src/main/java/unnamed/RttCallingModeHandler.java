/*
 * Continues the RTT load when the stored configuration is UNSPECIFIED. Based on the calling-mode
 * Boolean it picks ALWAYS_VISIBLE or the carrier default, writes that choice to settings, and then
 * hands off to RttDefaultConfigFn to produce the returned configuration.
 */
package unnamed;

final class RttCallingModeHandler implements AsyncFunction {
  private final RttConfigurationDao dao;

  public RttCallingModeHandler(RttConfigurationDao dao) {
    this.dao = dao;
  }

  @Override
  public final ListenableFuture apply(Object enabled) {
    RttConfigurationDao dao = this.dao;
    Boolean isRttEnabled = (Boolean) enabled;

    RttConfiguration defaultConfiguration =
        isRttEnabled ? RttConfiguration.ALWAYS_VISIBLE : dao.getDefaultRttConfiguration();

    // Chaining on the write makes the returned configuration wait until it is stored and the cache
    // refreshed.
    ListenableFuture voidFuture = dao.setRttConfiguration(defaultConfiguration);

    ListenableFuture nextStep =
        FutureTransforms.transformAsync(
            voidFuture,
            new RttDefaultConfigFn(dao, isRttEnabled),
            dao.executor);
    return nextStep;
  }
}
