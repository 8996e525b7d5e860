/*
 * Lists network stack kinds by wire number and looks them up for NetworkStackVerifier.
 */
package unnamed;

public enum NetworkStackType implements CodedEnum {
  UNKNOWN(0),
  CRONET(1);

  public final int number;

  private NetworkStackType(int number) {
    this.number = number;
  }

  /**
   * Any number other than 0 or 1 yields null, which the verifier treats as invalid.
   */
  public static NetworkStackType forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN;
      case 1:
        return CRONET;
      default:
        return null;
    }
  }

  public static EnumValidator internalGetVerifier() {
    return NetworkStackVerifier.INSTANCE;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  /**
   * Prints the wire number rather than the constant's name; for example, CRONET prints 1.
   */
  @Override
  public final String toString() {
    return Integer.toString(number);
  }
}
