package unnamed;

/** Replaces the stored state with the default instance, which clears the token cache. */
final class VerifiedCallStateExtractor implements Function {

  static final Function INSTANCE = new VerifiedCallStateExtractor();

  private VerifiedCallStateExtractor() {}

  @Override
  public final Object apply(Object proto) {
    VerifiedCallState state = (VerifiedCallState) proto;
    return VerifiedCallState.DEFAULT_INSTANCE;
  }
}
