package unnamed;

final class RttCallingModeHandler implements sqc {
  private final RttConfigurationDao dao;

  public RttCallingModeHandler(RttConfigurationDao dao) {
    this.dao = dao;
  }

  @Override
  public final sss a(Object enabled) {
    RttConfigurationDao dao = this.dao;
    Boolean isRttEnabled = (Boolean) enabled;

    // Calling mode on forces ALWAYS_VISIBLE; otherwise the carrier default applies. The value is
    // saved before the next step runs.
    RttConfiguration defaultConfiguration =
        isRttEnabled ? RttConfiguration.ALWAYS_VISIBLE : dao.getDefaultRttConfiguration();

    sss voidFuture = dao.setRttConfiguration(defaultConfiguration);

    sss nextStep =
        rsm.c(
            voidFuture,
            new RttDefaultConfigFn(dao, isRttEnabled),
            dao.executor);
    return nextStep;
  }
}
