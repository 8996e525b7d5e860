package unnamed;

/**
 * Once the screened call's audio is ready, starts the driver's recording session, which records
 * and transcribes what the caller says.
 */
final class ReadyStateAsyncTransform implements AsyncFunction {
  private final RevelioDriver driver;

  ReadyStateAsyncTransform(RevelioDriver driver) {
    this.driver = driver;
  }

  @Override
  public ListenableFuture apply(Object ready) {
    return driver.flags.startRecording();
  }
}
