package unnamed;

/**
 * The keys of an account's voicemail error source: its own, made from the key of its status
 * source, and that key, so a change of the status is a change of its content.
 */
final class StatusKeyFunction implements Function {
  static final StatusKeyFunction INSTANCE = new StatusKeyFunction();

  private StatusKeyFunction() {}

  @Override
  public Object apply(Object statusKey) {
    return java.util.List.of("VoicemailError:" + statusKey, statusKey);
  }
}
