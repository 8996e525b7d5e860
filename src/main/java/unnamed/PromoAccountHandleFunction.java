package unnamed;

import java.util.Optional;

/** The phone account of a selected voicemail account, if it has one. */
final class PromoAccountHandleFunction implements java.util.function.Function<Object, Optional> {
  static final PromoAccountHandleFunction INSTANCE = new PromoAccountHandleFunction();

  private PromoAccountHandleFunction() {}

  @Override
  public Optional apply(Object account) {
    return ((VoicemailAccount) account).phoneAccountHandle;
  }
}
