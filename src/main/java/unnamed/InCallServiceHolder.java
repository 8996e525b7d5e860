/*
 * Holds the current InCallService: InCallServicePeerImpl sets it at the end of onServiceBound and
 * clears it in onUnbind, so it is empty before binding and after unbinding.
 */
package unnamed;

import android.telecom.InCallService;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the bound in-call service. */
public final class InCallServiceHolder {
  public final AtomicReference<Optional<InCallService>> serviceRef =
      new AtomicReference<>(Optional.empty());

  public final Optional<InCallService> getService() {
    return serviceRef.get();
  }
}
