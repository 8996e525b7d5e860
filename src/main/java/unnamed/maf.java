package unnamed;

/** Stand-in for Play services' "not available" failure: Play services is missing or disabled. */
public class maf extends Exception {
  public maf(String message) {
    super(message);
  }
}
