package unnamed;

/** Stand-in for Play services' "repairable" failure: Play services is there but needs an update. */
public class PlayServicesRepairableException extends Exception {
  public PlayServicesRepairableException(String message) {
    super(message);
  }
}
