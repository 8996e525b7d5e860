package unnamed;

/**
 * The verification methods of a verified-call event. The code passes them numbered from 1, and
 * {@link #toNumber} gives the number that the event message stores (one less).
 */
public final class VerificationTypeEnum {
  private VerificationTypeEnum() {}

  public static int toNumber(int method) {
    if (method <= 0) {
      throw new IllegalArgumentException("no verification method " + method);
    }
    return method - 1;
  }
}
