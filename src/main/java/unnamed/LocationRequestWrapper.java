package unnamed;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play services wrapper that sends a location request with its options: the
 * clients it is made for, its tag, whether it hides from app ops, forces coarse location, throttles
 * in the background, its module id, whether it bypasses settings or asks for locations in
 * batches, its context attribution tag and its maximum age.
 */
public final class LocationRequestWrapper {
  /** The request is made for the calling app alone. */
  public static final List DEFAULT_CLIENTS = Collections.emptyList();

  public final LocationRequest request;
  public final List clients;
  public final String tag;
  public final boolean hideFromAppOps;
  public final boolean forceCoarseLocation;
  public final boolean exemptFromBackgroundThrottle;
  public final String moduleId;
  public final boolean bypass;
  public final boolean waitForAccurateLocation;
  public final String contextAttributionTag;
  public final long maxUpdateAgeMillis;

  public LocationRequestWrapper(
      LocationRequest request,
      List clients,
      String tag,
      boolean hideFromAppOps,
      boolean forceCoarseLocation,
      boolean exemptFromBackgroundThrottle,
      String moduleId,
      boolean bypass,
      boolean waitForAccurateLocation,
      String contextAttributionTag,
      long maxUpdateAgeMillis) {
    this.request = request;
    this.clients = clients;
    this.tag = tag;
    this.hideFromAppOps = hideFromAppOps;
    this.forceCoarseLocation = forceCoarseLocation;
    this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
    this.moduleId = moduleId;
    this.bypass = bypass;
    this.waitForAccurateLocation = waitForAccurateLocation;
    this.contextAttributionTag = contextAttributionTag;
    this.maxUpdateAgeMillis = maxUpdateAgeMillis;
  }
}
