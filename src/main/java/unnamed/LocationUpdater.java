package unnamed;

/** A source of location updates for the in-call location screens. */
public interface LocationUpdater {
  void requestLocationUpdates();

  void removeLocationUpdates();
}
