package unnamed;

/** Stand-in for Play services' authentication failure: an account's token can't be had. */
public class lva extends Exception {
  public lva(String message) {
    super(message);
  }
}
