package unnamed;

/** The key of an account's voicemail error source, made from the key of its status source. */
final class StatusKeyFunction implements Function {
  static final StatusKeyFunction INSTANCE = new StatusKeyFunction();

  private StatusKeyFunction() {}

  @Override
  public Object apply(Object statusKey) {
    return "VoicemailError:" + statusKey;
  }
}
