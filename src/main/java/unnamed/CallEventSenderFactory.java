package unnamed;

public final class CallEventSenderFactory implements Factory2 {
  /**
   * Builds a new sender on every call and caches nothing.
   */
  public static CallEventSender create(FeatureSetProvider featureSetProvider) {
    return new CallEventSender(featureSetProvider);
  }

  @Override
  public Object get() {
    throw null;
  }
}
