/*
 * Exception carrying an int code; code 2 reads NOT_RECEIVED, any other EXPIRED.
 */
package unnamed;

public final class VerificationException2 extends Exception {
  public final int code;

  public VerificationException2(int code) {
    super(code != 2 ? "EXPIRED" : "NOT_RECEIVED");
    this.code = code;
  }
}
