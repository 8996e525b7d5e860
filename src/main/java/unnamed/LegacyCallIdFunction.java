package unnamed;

import java.util.function.Function;

/** Gives the call id of a call scope that the legacy in-call code tracks, for logs. */
final class LegacyCallIdFunction implements Function {
  static final Function instance = new LegacyCallIdFunction();

  private LegacyCallIdFunction() {}

  @Override
  public final Object apply(Object callScope) {
    return ((ComponentHolder) callScope).callId;
  }
}
