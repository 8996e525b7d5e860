package unnamed;

/** Whether call audio was found: true for a call audio, false for the null that a failed lookup gives. */
final class MapPresenceResult implements Function {
  static final Function INSTANCE = new MapPresenceResult();

  private MapPresenceResult() {}

  @Override
  public final Object apply(Object callAudio) {
    return callAudio != null;
  }
}
