/*
 * Last step after RttCallingModeHandler's write: it ignores the write result, logs the
 * calling-mode flag, and returns ALWAYS_VISIBLE when calling mode was on, otherwise the carrier
 * default. It makes the same choice as the handler, so the returned value matches what was just
 * stored unless the SIM operator changed between the two calls.
 */
package unnamed;

final class RttDefaultConfigFn implements AsyncFunction {
  private final RttConfigurationDao dao;
  private final Boolean enabled;

  public RttDefaultConfigFn(RttConfigurationDao dao, Boolean enabled) {
    super();
    this.dao = dao;
    this.enabled = enabled;
  }

  @Override
  public final ListenableFuture apply(Object ignored) {
    RttConfigurationDao dao = this.dao;
    Boolean enabled = this.enabled;

    RttConfigurationDao.logger
        .atInfo()
        .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationDao",
            "lambda$getRttConfiguration$0", 66, "RttConfigurationDao.java")
        .log("rtt calling mode is enabled: %b", enabled);
    RttConfiguration defaultConfiguration =
        enabled ? RttConfiguration.ALWAYS_VISIBLE : dao.getDefaultRttConfiguration();

    return Futures.immediateFuture(defaultConfiguration);
  }
}
