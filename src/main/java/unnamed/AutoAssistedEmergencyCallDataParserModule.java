package unnamed;

public final class AutoAssistedEmergencyCallDataParserModule implements BindingProvider {

  /** Provides {@link SafetyHubAutoAssistedEmergencyCallDataParser}. */
  public static SafetyHubAutoAssistedEmergencyCallDataParser
      provideAutoAssistedEmergencyCallDataParser() {
    // The parser has no state, so a new instance per call behaves the same as a shared one.
    return new SafetyHubAutoAssistedEmergencyCallDataParser();
  }

  @Override
  public final Object a() {
    throw null;
  }
}
