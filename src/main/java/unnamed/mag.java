package unnamed;

/** Stand-in for Play services' "repairable" failure: Play services is there but needs an update. */
public class mag extends Exception {
  public mag(String message) {
    super(message);
  }
}
