package unnamed;

/** Runs when the screened call's audio processing is ready: logs it and passes the value on. */
final class ReadyStateTransform implements Function {
  private final RevelioDriver driver;

  ReadyStateTransform(RevelioDriver driver) {
    this.driver = driver;
  }

  @Override
  public Object apply(Object ready) {
    RevelioDriver.LOGGER.atInfo().log("audio processing ready for call %s", driver.call.getId());
    return ready;
  }
}
