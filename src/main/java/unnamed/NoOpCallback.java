package unnamed;

/**
 * Shared stateless callback. It ignores its argument and always returns null.
 */
final class NoOpCallback implements rvx {
  static final rvx INSTANCE = new NoOpCallback();

  private NoOpCallback() {}

  @Override
  public final Object a(Object ignored) {
    sgt logger = CallRecordingImpl.logger;
    return null;
  }
}
