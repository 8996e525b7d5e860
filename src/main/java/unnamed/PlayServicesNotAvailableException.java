package unnamed;

/** Stand-in for Play services' "not available" failure: Play services is missing or disabled. */
public class PlayServicesNotAvailableException extends Exception {
  public PlayServicesNotAvailableException(String message) {
    super(message);
  }
}
