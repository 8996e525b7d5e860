/*
 * Attaches LegacyActiveCallSource's per-call listener to the given DialerCall; setActiveCall
 * applies it to a newly tracked call.
 */
package unnamed;

import java.util.function.Consumer;

final class RegisterCallbackConsumer implements Consumer {
  private final LegacyActiveCallSource source;

  public RegisterCallbackConsumer(LegacyActiveCallSource source) {
    this.source = source;
  }

  @Override
  public final void accept(Object obj) {
    LegacyActiveCallSource source = this.source;
    ((DialerCall) obj).addListener(source.callStateListener);
  }
}
