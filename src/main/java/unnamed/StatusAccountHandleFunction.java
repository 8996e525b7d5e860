package unnamed;

import java.util.Optional;

/** The phone account of a selected voicemail account, for its status. */
final class StatusAccountHandleFunction implements java.util.function.Function<Object, Optional> {
  static final StatusAccountHandleFunction INSTANCE = new StatusAccountHandleFunction();

  private StatusAccountHandleFunction() {}

  @Override
  public Optional apply(Object account) {
    return ((VoicemailAccount) account).phoneAccountHandle;
  }
}
