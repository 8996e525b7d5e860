/*
 * Shared mutable state for a video upgrade: a request state starting at NO_REQUEST and a request
 * id starting at 0, read by UpgradeRequestStateSource and UpgradeRequestIdSource, plus the update
 * propagator.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** POJO to hold common video upgrade information */
public final class VideoUpgradeRequestHolder {

  public final AtomicReference<VideoUpgradeRequestState> upgradeRequestState
      = new AtomicReference<VideoUpgradeRequestState>(VideoUpgradeRequestState.NO_REQUEST);

  public final AtomicInteger upgradeRequestId = new AtomicInteger(0);

  public final InCallUpdatePropagatorImpl updatePropagator;

  public VideoUpgradeRequestHolder(InCallUpdatePropagatorImpl updatePropagato) {
    this.updatePropagator = updatePropagato;
  }
}
