/*
 * Shared Function that ignores its argument and returns null; INSTANCE is the only instance.
 */
package unnamed;

final class NoOpCallback implements Function {
  static final Function INSTANCE = new NoOpCallback();

  private NoOpCallback() {}

  @Override
  public final Object apply(Object ignored) {
    Logger5 logger = CallRecordingImpl.LOGGER;
    return null;
  }
}
