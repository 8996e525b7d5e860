/*
 * Detaches LegacyActiveCallSource's per-call listener from the given DialerCall; setActiveCall
 * applies it to the previously tracked call before switching calls.
 */
package unnamed;

import java.util.function.Consumer;

final class UnregisterCallbackConsumer implements Consumer {
  private final LegacyActiveCallSource source;

  public UnregisterCallbackConsumer(LegacyActiveCallSource source) {
    this.source = source;
  }

  @Override
  public final void accept(Object obj) {
    LegacyActiveCallSource source = this.source;
    ((DialerCall) obj).removeListener(source.callStateListener);
  }
}
