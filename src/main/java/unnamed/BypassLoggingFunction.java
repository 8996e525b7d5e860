/*
 * Pass-through step after the verified-call check: it stops the bypassRevelioForVerifiedCallFlag
 * timer and returns its Boolean input unchanged, whether that came from the filter or from the
 * timeout fallback.
 */
package unnamed;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

final class BypassLoggingFunction implements Function {
  private final CallScreeningServiceImpl service;

  public BypassLoggingFunction(CallScreeningServiceImpl service) {
    this.service = service;
  }

  @Override
  public final Object apply(Object obj) {
    CallScreeningServiceImpl service = this.service;
    ServiceLocator.get(service).getSharedLogger().stopTimer(CallScreeningServiceImpl.bypassRevelioForVerifiedCallFlag);
    return (Boolean) obj;
  }
}
